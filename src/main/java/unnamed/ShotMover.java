package unnamed;

/**
 * Carries a shot the way it was fired, 16 pixels a step, until it stops to explode. The ways are
 * the angle table's: up, down, right and left.
 */
public final class ShotMover extends Renderer
{
	private static final int SPEED = 16;
	private int stepX;
	private int stepY;

	@Override
	public final void paint(Graphics g)
	{
	}

	@Override
	public final void setFrame(int frame, short angle, short pitch)
	{
		final AngleTable ways = AngleTable.getInstance();
		// Any angle other than the four table ways gives 0, so such a shot stays where it is.
		stepX = angle == ways.right.getValue() ? SPEED : angle == ways.left.getValue() ? -SPEED : 0;
		stepY = angle == ways.down.getValue() ? SPEED : angle == ways.up.getValue() ? -SPEED : 0;
	}

	@Override
	public final void addSprite(Actor actor)
	{
		// Moves the actor by one step on each call and keeps its depth z.
		actor.setPosition(actor.getX() + stepX, actor.getY() + stepY, actor.getZ());
	}

	@Override
	public final void reset()
	{
		stepX = 0;
		stepY = 0;
	}
}
