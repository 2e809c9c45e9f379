package unnamed;

/**
 * A game context that holds a target tile.
 */
public interface TargetHolder
{
	void setTarget(Tile tile);

	/**
	 * The tile given to setTarget, as this context holds it.
	 */
	Tile getTarget();
}
