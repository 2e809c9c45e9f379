package unnamed;

/**
 * Whether the screens are drawn through OpenGL (1) or on the canvas (0).
 */
public final class RendererFeatures
{
	private static final RendererFeatures instance = new RendererFeatures();
	/**
	 * Starts at 0, so the screens draw on the canvas.
	 */
	public final Entry openGl = new Entry("OPEN_GL", 0);

	public static RendererFeatures getInstance()
	{
		return instance;
	}
}
