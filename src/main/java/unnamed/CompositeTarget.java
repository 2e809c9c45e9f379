package unnamed;

/**
 * Paints its targets in turn, the first at the bottom.
 */
public final class CompositeTarget implements PaintTarget
{
	private final PaintTarget[] targets;

	public CompositeTarget(PaintTarget[] targets)
	{
		this.targets = targets;
	}

	public final void paint(Graphics g)
	{
		// Later targets paint over earlier ones; an empty array paints nothing.
		for (int i = 0; i < targets.length; i++)
		{
			targets[i].paint(g);
		}
	}
}
