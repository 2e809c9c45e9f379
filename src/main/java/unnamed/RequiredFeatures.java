package unnamed;

/**
 * What the image animation sets need of the device.
 */
public final class RequiredFeatures
{
	private static final RequiredFeatures instance = new RequiredFeatures();
	/**
	 * Both start at 1: graphics and images are both needed.
	 */
	public final Entry graphicsSupport = new Entry("GRAPHICS", 1);
	public final Entry imageSupport = new Entry("IMAGES", 1);

	public static RequiredFeatures getInstance()
	{
		return instance;
	}
}
