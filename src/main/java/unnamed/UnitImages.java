package unnamed;

/**
 * The images of a kind of unit: itself and what it drops, 10 by 10, and the name its explosion
 * goes by.
 */
public class UnitImages
{
	public final String imagePath;
	public final String dropImagePath;
	public final String explosionPath;

	protected UnitImages(String kind)
	{
		// Example: kind "mine" gives /mine_10_by_10.png and /mine_drop_10_by_10.png.
		imagePath = "/" + kind + "_10_by_10.png";
		dropImagePath = "/" + kind + "_drop_10_by_10.png";
		// No extension: only the explosion's name, not an image path.
		explosionPath = "/" + kind + "_explosion";
	}
}
