package unnamed;

/**
 * What draws itself when a paint event reaches it.
 */
public abstract class RenderableBase
{
	/**
	 * bc is the Graphics to draw on when the event arrives.
	 */
	public abstract void onEvent(Graphics bc);
}
