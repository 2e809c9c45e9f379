package unnamed;

/**
 * Holds the loader of the images drawn without OpenGL; ImageLoaderRegistry holds the OpenGL one.
 */
public final class ImageLoaderFactory
{
	private static final ImageLoader loader = new ImageLoader();

	public static ImageLoader getLoader()
	{
		return loader;
	}
}
