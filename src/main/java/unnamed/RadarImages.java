package unnamed;

/**
 * The image of a radar in a style: named by the style's colour.
 */
public final class RadarImages
{
	public final String imagePath;

	private RadarImages(TextureSource style)
	{
		// A style named green gives /radar_green_16_by_16.png.
		imagePath = "/radar_" + style.getName() + "_16_by_16.png";
	}

	public static RadarImages forStyle(TextureSource style)
	{
		return new RadarImages(style);
	}
}
