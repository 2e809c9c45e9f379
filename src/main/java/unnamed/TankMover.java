package unnamed;

/**
 * The moves of a tank's keys: a step each way, and standing still.
 */
public interface TankMover
{
	/**
	 * Each step starts a move one way; stop ends whichever move is on.
	 */
	void moveUp();

	void moveDown();

	void moveRight();

	void moveLeft();

	void stop();
}
