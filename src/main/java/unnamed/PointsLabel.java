/*
 * A points counter labelled "Pts " that counts up to 9999999, drawn at x 2 and five font heights
 * down.
 */
package unnamed;

public final class PointsLabel extends NumberLabel
{
	public PointsLabel()
	{
		this(FontInfo.getInstance().font.getHeight()*5,
		ResourceRegistry.getInstance().pointsTexture);
	}
	private PointsLabel(int y, TextureSource source)
	{
		super("Pts ", 9999999, 2, y, source);
	}
}
