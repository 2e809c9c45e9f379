package unnamed;

/**
 * The empty layer: a screen's slot that shows nothing until another layer is set.
 */
public final class LayerFactory
{
	private static final Layer empty = new Layer()
	{
		// Does nothing; one instance serves every empty slot.
		public void paint(Graphics g)
		{
		}
	};

	public static Layer empty()
	{
		return empty;
	}
}
