package unnamed;

/**
 * Which OpenGL font renderer draws the screens.
 */
public final class RenderOptions
{
	private static final RenderOptions instance = new RenderOptions();

	/**
	 * The GL font starts on (1) and the bitmap font off (0).
	 */
	public final Entry glFont = new Entry("GL_FONT", 1);
	public final Entry bitmapFont = new Entry("BITMAP_FONT", 0);

	public static RenderOptions getInstance()
	{
		return instance;
	}
}
