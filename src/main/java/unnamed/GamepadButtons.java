package unnamed;

/**
 * A gamepad's buttons: its pad gives the D-pad's own codes, buttonN is the Nth of the lettered
 * buttons from A (code 96), and select is its select button.
 */
public final class GamepadButtons
{
	private static final GamepadButtons instance = new GamepadButtons();
	public final KeyBase upButton;
	public final KeyBase downButton;
	public final KeyBase leftButton;
	public final KeyBase rightButton;
	/**
	 * The lettered buttons use codes 96 to 101, R1 uses 103 and select uses 109.
	 */
	public final KeyBase button1 = new AndroidGameKey(96, "BUTTON_A");
	public final KeyBase button2 = new AndroidGameKey(97, "BUTTON_B");
	public final KeyBase button3 = new AndroidGameKey(98, "BUTTON_C");
	public final KeyBase button4 = new AndroidGameKey(99, "BUTTON_X");
	public final KeyBase button5 = new AndroidGameKey(100, "BUTTON_Y");
	public final KeyBase button6 = new AndroidGameKey(101, "BUTTON_Z");
	public final KeyBase button8 = new AndroidGameKey(103, "BUTTON_R1");
	public final KeyBase selectButton = new AndroidGameKey(109, "BUTTON_SELECT");

	/**
	 * The pad directions are taken from the key map, so they share its key objects instead of
	 * having codes of their own.
	 */
	private GamepadButtons()
	{
		// Read once, when the singleton is built; a later change of the key map is not picked up
		// here.
		GameKeys keys = KeyMapFactory.getKeyMap();
		upButton = keys.up;
		downButton = keys.down;
		leftButton = keys.left;
		rightButton = keys.right;
	}

	public static GamepadButtons getInstance()
	{
		return instance;
	}
}
