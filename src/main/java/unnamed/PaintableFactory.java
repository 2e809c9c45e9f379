package unnamed;

/**
 * Gives the shape that paints nothing, for places that have no image of their own.
 */
public final class PaintableFactory
{
	private static final PaintableFactory instance = new PaintableFactory();
	private final Paintable empty = new Paintable()
	{
		@Override
		public void paint(Graphics g, int x, int y)
		{
		}
	};

	public static PaintableFactory getInstance()
	{
		return instance;
	}

	/**
	 * The same empty shape every time, so callers share it and can test it with ==.
	 */
	public final Paintable getEmpty()
	{
		return empty;
	}
}
