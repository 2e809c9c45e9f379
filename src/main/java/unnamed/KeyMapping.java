package unnamed;

/**
 * The game's 24 keys and the names the screens know them by. The directions and select have the
 * ids of their game actions (up 1, left 2, right 5, down 6, select 8), which the menus and the key
 * code table read; the other slots take the ids left. Slot 0 is the key that nothing is bound to;
 * mappingN is the key of id N.
 */
public final class KeyMapping
{
	private static final KeyMapping instance = new KeyMapping();

	/**
	 * Id 0: the key nothing is bound to; unassigned and keyMap are this same key.
	 */
	public final GameKey keySlot0 = new GameKey(0, "KEY_SLOT_0");
	public final GameKey up = new GameKey(1, "UP");
	/**
	 * Ids follow the game actions, not the field order: down is 6, left 2, right 5.
	 */
	public final GameKey down = new GameKey(6, "DOWN");
	public final GameKey left = new GameKey(2, "LEFT");
	public final GameKey right = new GameKey(5, "RIGHT");
	/**
	 * The field names do not give the id: keySlot5 has id 3, keySlot6 id 4.
	 */
	public final GameKey keySlot5 = new GameKey(3, "KEY_SLOT_5");
	public final GameKey keySlot6 = new GameKey(4, "KEY_SLOT_6");
	public final GameKey keySlot7 = new GameKey(7, "KEY_SLOT_7");
	public final GameKey select = new GameKey(8, "SELECT");
	public final GameKey keySlot9 = new GameKey(9, "KEY_SLOT_9");
	public final GameKey keySlot10 = new GameKey(10, "KEY_SLOT_10");
	public final GameKey keySlot11 = new GameKey(11, "KEY_SLOT_11");
	public final GameKey keySlot12 = new GameKey(12, "KEY_SLOT_12");
	public final GameKey keySlot13 = new GameKey(13, "KEY_SLOT_13");
	public final GameKey keySlot14 = new GameKey(14, "KEY_SLOT_14");
	public final GameKey keySlot15 = new GameKey(15, "KEY_SLOT_15");
	public final GameKey keySlot16 = new GameKey(16, "KEY_SLOT_16");
	public final GameKey keySlot17 = new GameKey(17, "KEY_SLOT_17");
	public final GameKey keySlot18 = new GameKey(18, "KEY_SLOT_18");
	public final GameKey keySlot19 = new GameKey(19, "KEY_SLOT_19");
	public final GameKey keySlot20 = new GameKey(20, "KEY_SLOT_20");
	public final GameKey keySlot21 = new GameKey(21, "KEY_SLOT_21");
	public final GameKey keySlot22 = new GameKey(22, "KEY_SLOT_22");
	public final GameKey keySlot23 = new GameKey(23, "KEY_SLOT_23");

	/**
	 * The names below are aliases, the same objects as the keys above, so == holds between an
	 * alias and its key.
	 */
	public final GameKey unassigned = keySlot0;
	public final GameKey keyMap = keySlot0;
	public final GameKey KEY_LEFT = left;
	public final GameKey KEY_RIGHT = right;
	public final GameKey center = select;
	public final GameKey primary = select;
	public final GameKey fireKey = select;
	/**
	 * selectKey is keySlot14, not select; center, primary and fireKey are select.
	 */
	public final GameKey selectKey = keySlot14;
	public final GameKey actionKey = keySlot16;
	public final GameKey levelDownKey = keySlot22;
	public final GameKey levelUpKey = keySlot23;
	/**
	 * mappingN is the key of id N: mapping3 is keySlot5 (id 3), mapping6 is down (id 6).
	 */
	public final GameKey mapping1 = up;
	public final GameKey mapping2 = left;
	public final GameKey mapping3 = keySlot5;
	public final GameKey mapping4 = keySlot6;
	public final GameKey mapping5 = right;
	public final GameKey mapping6 = down;
	public final GameKey mapping7 = keySlot7;
	public final GameKey mapping8 = select;
	public final GameKey mapping9 = keySlot9;
	public final GameKey mapping10 = keySlot10;

	public static KeyMapping getInstance()
	{
		return instance;
	}
}
