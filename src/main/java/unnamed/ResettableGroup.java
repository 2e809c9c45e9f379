package unnamed;

/**
 * Things shown together, and put back to their start together.
 */
public final class ResettableGroup extends Layer implements Resettable
{
	private final Resettable[] members;

	public ResettableGroup(Resettable[] members)
	{
		// The array is kept as given; members paint in its order, so later ones draw over earlier
		// ones.
		this.members = members;
	}

	@Override
	public final void paint(Graphics g)
	{
		for (int i = 0; i < members.length; i++)
		{
			members[i].paint(g);
		}
	}

	@Override
	public final void reset()
	{
		for (int i = 0; i < members.length; i++)
		{
			members[i].reset();
		}
	}
}
