package unnamed;

/**
 * Whether the display shows the HUD's top row at the screen's edge (1) or below a status bar (0).
 */
public final class InputConfig
{
	private static final InputConfig instance = new InputConfig();
	/**
	 * Starts at 1: the top row sits at the screen's edge.
	 */
	public final Entry displayKey = new Entry("DISPLAY_KEY", 1);

	public static InputConfig getInstance()
	{
		return instance;
	}
}
