package unnamed;

/**
 * What paints itself onto a screen's Graphics. A renderer may also carry an actor along: set off
 * at a speed, an angle and a pitch, a step each time it is handed the actor, until reset; this one
 * carries nothing.
 */
public abstract class Renderer
{
	public abstract void paint(Graphics g);

	/**
	 * All three do nothing here; a renderer that carries an actor overrides them.
	 */
	public void setFrame(int speed, short angle, short pitch)
	{
	}

	public void addSprite(Actor actor)
	{
	}

	public void reset()
	{
	}
}
