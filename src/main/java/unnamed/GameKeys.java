/*
 * Builds one key object for each code from 0 to 84, pairing the code with a display name.
 * DefaultInputMapping and SecondaryInputMapping read these fields from the instance that
 * KeyMapFactory.getKeyMap returns. Fields initialize in textual order, so the instance block
 * between comma and period runs at exactly that point.
 */
package unnamed;

/**
 * Android key codes with their names
 *
 */
public class GameKeys extends KeySet {
	
	/**
	 * The field initializers and the instance block run after super() returns and before this
	 * constructor finishes.
	 */
	public GameKeys() {
		super();
	}
	
	/**
	 * Code 0 object. Each defaultKeySlot field below holds this same instance until it is
	 * reassigned.
	 */
	public final AndroidGameKey unknownKey = new AndroidGameKey(0, "UNKNOWN");
	
	//unassigned slots start out as the unknown key
	public AndroidGameKey defaultKeySlot1	= unknownKey;
	/**
	 * The thirty-one defaultKeySlot fields are the only non-final key fields here, so other code
	 * can replace them after construction.
	 */
	public AndroidGameKey defaultKeySlot2 = unknownKey;
	public AndroidGameKey defaultKeySlot3 = unknownKey;
	public AndroidGameKey defaultKeySlot4 = unknownKey;
	public AndroidGameKey defaultKeySlot5 = unknownKey;
	public AndroidGameKey defaultKeySlot6 = unknownKey;
	public AndroidGameKey defaultKeySlot7 = unknownKey;
	public AndroidGameKey defaultKeySlot8 = unknownKey;
	public AndroidGameKey defaultKeySlot9 = unknownKey;
	public AndroidGameKey defaultKeySlot10 = unknownKey;
	public AndroidGameKey defaultKeySlot11 = unknownKey;
	public AndroidGameKey defaultKeySlot12 = unknownKey;
	public AndroidGameKey defaultKeySlot13 = unknownKey;
	public AndroidGameKey defaultKeySlot14 = unknownKey;
	public AndroidGameKey defaultKeySlot15 = unknownKey;
	public AndroidGameKey defaultKeySlot16 = unknownKey;
	public AndroidGameKey defaultKeySlot17 = unknownKey;
	public AndroidGameKey defaultKeySlot18 = unknownKey;
	public AndroidGameKey defaultKeySlot19 = unknownKey;
	public AndroidGameKey defaultKeySlot20 = unknownKey;
	public AndroidGameKey defaultKeySlot21 = unknownKey;
	public AndroidGameKey defaultKeySlot22 = unknownKey;
	public AndroidGameKey defaultKeySlot23 = unknownKey;
	public AndroidGameKey defaultKeySlot24 = unknownKey;
	public AndroidGameKey defaultKeySlot25 = unknownKey;
	public AndroidGameKey defaultKeySlot26 = unknownKey;
	public AndroidGameKey defaultKeySlot27 = unknownKey;
	public AndroidGameKey defaultKeySlot28 = unknownKey;
	public AndroidGameKey defaultKeySlot29 = unknownKey;
	public AndroidGameKey defaultKeySlot30 = unknownKey;
	public AndroidGameKey defaultKeySlot31 = unknownKey;
	/**
	 * Codes 1 to 84 follow Android's KeyEvent key code numbering, one consecutive code per field.
	 */
	public final AndroidGameKey softLeft = new AndroidGameKey(1, "SOFT_LEFT");
	public final AndroidGameKey softRight = new AndroidGameKey(2, "SOFT_RIGHT");
	public final AndroidGameKey home = new AndroidGameKey(3, "HOME");
	public final AndroidGameKey back = new AndroidGameKey(4, "BACK");
	public final AndroidGameKey call = new AndroidGameKey(5, "CALL");
	public final AndroidGameKey endCall = new AndroidGameKey(6, "ENDCALL");
	/**
	 * Codes 7 to 18 take their names from KeyLabels and call its getInstance once per field, so
	 * KeyLabels must be usable during this construction.
	 */
	public final AndroidGameKey key0 = new AndroidGameKey(7, KeyLabels.getInstance().key0);
	public final AndroidGameKey key1 = new AndroidGameKey(8, KeyLabels.getInstance().key1);
	public final AndroidGameKey key2 = new AndroidGameKey(9, KeyLabels.getInstance().key2);
	public final AndroidGameKey key3 = new AndroidGameKey(10, KeyLabels.getInstance().key3);
	public final AndroidGameKey key4 = new AndroidGameKey(11, KeyLabels.getInstance().key4);
	public final AndroidGameKey key5 = new AndroidGameKey(12, KeyLabels.getInstance().key5);
	public final AndroidGameKey key6 = new AndroidGameKey(13, KeyLabels.getInstance().key6);
	public final AndroidGameKey key7 = new AndroidGameKey(14, KeyLabels.getInstance().key7);
	public final AndroidGameKey key8 = new AndroidGameKey(15, KeyLabels.getInstance().key8);
	public final AndroidGameKey key9 = new AndroidGameKey(16, KeyLabels.getInstance().key9);
	public final AndroidGameKey keyStar = new AndroidGameKey(17, KeyLabels.getInstance().keyStar);
	public final AndroidGameKey keyHash = new AndroidGameKey(18, KeyLabels.getInstance().keyHash);
	/**
	 * Up, down, left, right and centre are codes 19 to 23. DefaultInputMapping binds all five, and
	 * SecondaryInputMapping binds none of them.
	 */
	public final AndroidGameKey up = new AndroidGameKey(19, "UP");
	public final AndroidGameKey down = new AndroidGameKey(20, "DOWN");
	public final AndroidGameKey left = new AndroidGameKey(21, "LEFT");
	public final AndroidGameKey right = new AndroidGameKey(22, "RIGHT");
	public final AndroidGameKey center = new AndroidGameKey(23, "CENTER");
	public final AndroidGameKey volumeUp = new AndroidGameKey(24, "VOLUME_UP");
	public final AndroidGameKey volumeDown = new AndroidGameKey(25, "VOLUME_DOWN");
	public final AndroidGameKey power = new AndroidGameKey(26, "POWER");
	public final AndroidGameKey camera = new AndroidGameKey(27, "CAMERA");
	public final AndroidGameKey clear = new AndroidGameKey(28, "CLEAR");
	/**
	 * Letters run consecutively from 29, so the letter at position n, counting A as 0, has code 29
	 * + n; M, with n = 12, is 41.
	 */
	public final AndroidGameKey keyA = new AndroidGameKey(29, "A");
	public final AndroidGameKey keyB = new AndroidGameKey(30, "B");
	public final AndroidGameKey keyC = new AndroidGameKey(31, "C");
	public final AndroidGameKey keyD = new AndroidGameKey(32, "D");
	public final AndroidGameKey keyE = new AndroidGameKey(33, "E");
	public final AndroidGameKey keyF = new AndroidGameKey(34, "F");
	public final AndroidGameKey keyG = new AndroidGameKey(35, "G");
	public final AndroidGameKey keyH = new AndroidGameKey(36, "H");
	public final AndroidGameKey keyI = new AndroidGameKey(37, "I");
	public final AndroidGameKey keyJ = new AndroidGameKey(38, "J");
	public final AndroidGameKey keyK = new AndroidGameKey(39, "K");
	public final AndroidGameKey keyL = new AndroidGameKey(40, "L");
	public final AndroidGameKey keyM = new AndroidGameKey(41, "M");
	public final AndroidGameKey keyN = new AndroidGameKey(42, "N");
	public final AndroidGameKey keyO = new AndroidGameKey(43, "O");
	public final AndroidGameKey keyP = new AndroidGameKey(44, "P");
	public final AndroidGameKey keyQ = new AndroidGameKey(45, "Q");
	public final AndroidGameKey keyR = new AndroidGameKey(46, "R");
	public final AndroidGameKey keyS = new AndroidGameKey(47, "S");
	public final AndroidGameKey keyT = new AndroidGameKey(48, "T");
	public final AndroidGameKey keyU = new AndroidGameKey(49, "U");
	public final AndroidGameKey keyV = new AndroidGameKey(50, "V");
	public final AndroidGameKey keyW = new AndroidGameKey(51, "W");
	public final AndroidGameKey keyX = new AndroidGameKey(52, "X");
	public final AndroidGameKey keyY = new AndroidGameKey(53, "Y");
	public final AndroidGameKey keyZ = new AndroidGameKey(54, "Z");
	public final AndroidGameKey comma = new AndroidGameKey(55, "COMMA");
	//PathConstants is loaded before the period key is built
	{
		// The result is discarded and only the getInstance call matters. Because initializers run
		// in textual order, moving this block changes which keys already exist when it runs.
		PathConstants.getInstance().getClass();
	}
	/**
	 * Its name is "." rather than a word like "COMMA", so its toString text differs in style from
	 * its neighbours.
	 */
	public final AndroidGameKey period = new AndroidGameKey(56, ".");
	public final AndroidGameKey altLeft = new AndroidGameKey(57, "ALT_LEFT");
	public final AndroidGameKey altRight = new AndroidGameKey(58, "ALT_RIGHT");
	public final AndroidGameKey shiftLeft = new AndroidGameKey(59, "SHIFT_LEFT");
	public final AndroidGameKey shiftRight = new AndroidGameKey(60, "SHIFT_RIGHT");
	public final AndroidGameKey tab = new AndroidGameKey(61, "TAB");
	public final AndroidGameKey space = new AndroidGameKey(62, "SPACE");
	/**
	 * DefaultInputMapping binds sym to down, and SecondaryInputMapping binds space, code 62, to
	 * keySlot7.
	 */
	public final AndroidGameKey sym = new AndroidGameKey(63, "SYM");
	public final AndroidGameKey explorer = new AndroidGameKey(64, "EXPLORER");
	public final AndroidGameKey envelope = new AndroidGameKey(65, "ENVELOPE");
	/**
	 * DefaultInputMapping binds enter to right, while SecondaryInputMapping binds it to select.
	 */
	public final AndroidGameKey enter = new AndroidGameKey(66, "ENTER");
	public final AndroidGameKey del = new AndroidGameKey(67, "DEL");
	public final AndroidGameKey grave = new AndroidGameKey(68, "GRAVE");
	public final AndroidGameKey minus = new AndroidGameKey(69, "MINUS");
	public final AndroidGameKey equals = new AndroidGameKey(70, "EQUALS");
	public final AndroidGameKey leftBracket = new AndroidGameKey(71, "LEFT_BRACKET");
	public final AndroidGameKey rightBracket = new AndroidGameKey(72, "RIGHT_BRACKET");
	public final AndroidGameKey backslash = new AndroidGameKey(73, "BACKSLASH");
	public final AndroidGameKey semicolon = new AndroidGameKey(74, "SEMICOLON");
	public final AndroidGameKey apostrophe = new AndroidGameKey(75, "APOSTROPHE");
	public final AndroidGameKey slash = new AndroidGameKey(76, "SLASH");
	public final AndroidGameKey at = new AndroidGameKey(77, "AT");
	public final AndroidGameKey num = new AndroidGameKey(78, "NUM");
	public final AndroidGameKey headsetHook = new AndroidGameKey(79, "HEADSETHOOK");
	public final AndroidGameKey focus = new AndroidGameKey(80, "FOCUS");
	public final AndroidGameKey plus = new AndroidGameKey(81, "PLUS");
	public final AndroidGameKey menu = new AndroidGameKey(82, "MENU");
	public final AndroidGameKey notification = new AndroidGameKey(83, "NOTIFICATION");
	/**
	 * This is the highest code here, so a table indexed by these codes needs at least 85 entries
	 * to hold every key.
	 */
	public final AndroidGameKey search = new AndroidGameKey(84, "SEARCH");
}
