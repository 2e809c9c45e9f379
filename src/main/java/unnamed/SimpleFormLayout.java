package unnamed;

/**
 * The shared form with no items, for devices without image choice groups: the title screen
 * keeps its empty menu when it gets this one.
 */
public final class SimpleFormLayout extends FormLayout
{
	private static final SimpleFormLayout instance = new SimpleFormLayout();

	private SimpleFormLayout()
	{
		super("", new Widget[0], new Region(BoundsCalculator.getInstance().origin, 0, 0),
			FormTypes.getInstance().defaultStyle, 0, ResourceRegistry.getInstance().defaultTheme,
			ResourceRegistry.getInstance().defaultTheme);
	}

	public static SimpleFormLayout getInstance()
	{
		return instance;
	}
}
