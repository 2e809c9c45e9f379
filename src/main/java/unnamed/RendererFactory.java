package unnamed;

/**
 * Chooses the OpenGL renderer that screens draw through.
 */
public abstract class RendererFactory
{
	private static final RendererFactory instance = new RendererProvider();

	public static RendererFactory get()
	{
		return instance;
	}

	public abstract BaseFont getFontRenderer();

	public final BaseFont createGlRenderer()
	{
		// Only passes on getFontRenderer; the subclass picks the renderer.
		return getFontRenderer();
	}
}
