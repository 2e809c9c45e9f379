package unnamed;

/**
 * The images drawn without OpenGL, as their loader keeps them by path; the start-up's reset
 * clears them, so they load again.
 */
public final class ImageCache
{
	private static final ImageCache instance = new ImageCache();

	public static ImageCache getInstance()
	{
		return instance;
	}

	/** The images loaded from now on are wrapped as textured quads, which draw on a canvas and in OpenGL. */
	public static void init()
	{
		// Only images loaded after this call are wrapped; those loaded before it stay as they
		// were.
		ImageFactoryManager.getInstance().setImageFactory(new PrimaryQuadFactory());
	}

	public final void clear()
	{
		// Clears whichever loader getLoader returns, which is the OpenGL one when OpenGL is on.
		ImageLoaderFactory.getLoader().clear();
	}
}
