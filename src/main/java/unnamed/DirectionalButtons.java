package unnamed;

/**
 * The arrows of the number pad: 8 up, 2 down, 4 left, 6 right.
 */
public final class DirectionalButtons
{
	private static final DirectionalButtons instance = new DirectionalButtons();
	/**
	 * Codes are Android's KEYCODE_NUMPAD values: NUMPAD_0 is 144, so digit n is 144 plus n.
	 */
	public final KeyBase up = new AndroidGameKey(152, "NUMPAD_8");
	public final KeyBase down = new AndroidGameKey(146, "NUMPAD_2");
	public final KeyBase left = new AndroidGameKey(148, "NUMPAD_4");
	public final KeyBase right = new AndroidGameKey(150, "NUMPAD_6");

	public static DirectionalButtons getInstance()
	{
		return instance;
	}
}
