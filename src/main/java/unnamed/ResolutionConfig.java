package unnamed;

/**
 * The resolution part of the sprites' image paths: the images are of one resolution, so it is
 * empty.
 */
public final class ResolutionConfig
{
	private static final ResolutionConfig instance = new ResolutionConfig();

	public static ResolutionConfig getInstance()
	{
		return instance;
	}

	/**
	 * The same for every device, since the images come in one resolution.
	 */
	public final String getPrefix()
	{
		return "";
	}
}
