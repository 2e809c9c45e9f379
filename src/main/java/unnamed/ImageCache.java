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

	/** The loader readies its table as it is made; there is nothing more to ready. */
	public static void init()
	{
	}

	public final void clear()
	{
		ImageLoaderFactory.getLoader().clear();
	}
}
