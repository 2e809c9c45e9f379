/*
 * Makes one shared set of six touch buttons as the class loads, each with its own index counted
 * down from the registry's key count.
 */
package unnamed;

/**
 * The app's on-screen buttons, as key cells below the trackball cells at the top of the key
 * code table.
 */
public final class AppButtons
{
	private static final AppButtons instance = new AppButtons();
	public final TouchButtonCellView primaryButton;
	public final TouchButtonCellView secondaryButton;
	public final TouchButtonCellView upButton;
	public final TouchButtonCellView downButton;
	public final TouchButtonCellView leftButton;
	public final TouchButtonCellView rightButton;

	private AppButtons()
	{
		// The indices run from keyCount minus 30 down to minus 35, so a key count of 100 gives the
		// primary button 70 and the right button 65.
		int capacity = KeyCodeRegistry.getInstance().keyCount;
		primaryButton = new TouchButtonCellView(capacity - 30, "Primary Button");
		secondaryButton = new TouchButtonCellView(capacity - 31, "Secondary Button");
		upButton = new TouchButtonCellView(capacity - 32, "Up Button");
		downButton = new TouchButtonCellView(capacity - 33, "Down Button");
		leftButton = new TouchButtonCellView(capacity - 34, "Left Button");
		rightButton = new TouchButtonCellView(capacity - 35, "Right Button");
	}

	public static AppButtons getInstance()
	{
		return instance;
	}
}
