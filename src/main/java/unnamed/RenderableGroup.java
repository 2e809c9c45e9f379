/*
 * Draws a fixed array of children in reverse order, so the first child is drawn last.
 */
package unnamed;

public final class RenderableGroup extends RenderableBase
{
	@Override
	final public void onEvent(Graphics bc)
	{
		SpatialObject[] children = this.children;
		int count = children.length;
		SpatialObject object;
		do
		{
			count--;
			// An empty array returns at once, before any child is read.
			if (count < 0) return;
			object = children[count];
			object.onEvent(bc);
		}
		while (true);
	}
	public RenderableGroup(SpatialObject[] children)
	{
		super();
		this.children = children;
	}
	private SpatialObject[] children;
}
