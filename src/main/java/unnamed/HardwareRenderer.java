package unnamed;

/**
 * The canvas renderer for small or low-end devices.
 */
public final class HardwareRenderer extends CanvasGraphics
{
	/**
	 * Exposed only as a CanvasRenderer.
	 */
	private static final CanvasRenderer INSTANCE = new HardwareRenderer();

	public static CanvasRenderer getInstance()
	{
		return INSTANCE;
	}
}
