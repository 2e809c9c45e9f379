package unnamed;

/**
 * The timing icon of a tank that shows none.
 */
public final class NullIconRenderer implements Renderable
{
	private static final NullIconRenderer instance = new NullIconRenderer();

	public static NullIconRenderer getInstance()
	{
		// One shared instance. It draws nothing, since Renderable's draw is empty.
		return instance;
	}
}
