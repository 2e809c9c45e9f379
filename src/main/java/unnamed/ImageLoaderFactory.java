package unnamed;

/**
 * Holds the loader of the images drawn without OpenGL; ImageLoaderRegistry holds the OpenGL one,
 * which it gives with OpenGL on.
 */
public final class ImageLoaderFactory
{
	private static final ImageLoader loader = new ImageLoader();

	/** With OpenGL on, images are loaded for GL, where the renderer uploads them. */
	public static ImageLoader getLoader()
	{
		// Checked on every call, so turning the OpenGL flag on or off switches loaders for later
		// loads.
		return FeatureFlags.getInstance().isEnabled(RendererFeatures.getInstance().openGl) ? ImageLoaderRegistry.getLoader() : loader;
	}
}
