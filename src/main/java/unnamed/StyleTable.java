package unnamed;

/**
 * The colours that sprite frames are drawn in, in frame order.
 */
public final class StyleTable
{
	private static final StyleTable instance = new StyleTable();

	public final TextureSource[] styles;

	private StyleTable()
	{
		ResourceRegistry registry = ResourceRegistry.getInstance();
		// The order is the frame order: frame 0 is drawn in the shell colour, frame 4 in the
		// rocket colour.
		styles = new TextureSource[] {registry.shellColor, registry.minigunColor, registry.missileColor, registry.mortarColor, registry.rocketColor};
	}

	public static StyleTable getInstance()
	{
		return instance;
	}
}
