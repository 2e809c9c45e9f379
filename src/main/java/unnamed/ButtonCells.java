package unnamed;

/**
 * The cells of the touch buttons, the app's buttons' keys: A the primary, B the secondary, C
 * left, D right, E up, F down, and G the action, the gamepad's select. Each takes the event of
 * the game key it is bound to.
 */
public final class ButtonCells
{
	private static final ButtonCells instance = new ButtonCells();
	public final TouchButtonCell cellA;
	public final TouchButtonCell cellB;
	public final TouchButtonCell cellC;
	public final TouchButtonCell cellD;
	public final TouchButtonCell cellE;
	public final TouchButtonCell cellF;
	public final TouchButtonCell cellG;

	/**
	 * Each cell takes the layout's bindings as they are when this instance is made.
	 */
	private ButtonCells()
	{
		final AppButtons buttons = AppButtons.getInstance();
		cellA = cell(buttons.primaryButton);
		cellB = cell(buttons.secondaryButton);
		cellC = cell(buttons.leftButton);
		cellD = cell(buttons.rightButton);
		cellE = cell(buttons.upButton);
		cellF = cell(buttons.downButton);
		// G is bound to the gamepad's select key, not to an app button.
		cellG = cell(GamepadButtons.getInstance().selectButton);
	}

	private static TouchButtonCell cell(KeyBase key)
	{
		// The cell is named by the key's id and name.
		final TouchButtonCell cell = new TouchButtonCell(key.getId(), key.getName());
		cell.update(KeyboardLayouts.getInstance().getLayout().getBindingMap());
		return cell;
	}

	public static ButtonCells getInstance()
	{
		return instance;
	}
}
