package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Held while a tank takes its queued keys; it also tells how far one key moves the tank.
 */
public final class InputLock extends ReentrantLock
{
	/**
	 * Set once; holding or releasing the lock never changes it.
	 */
	private final int speed;

	public InputLock(int speed)
	{
		this.speed = speed;
	}

	public final int getSpeed()
	{
		return speed;
	}
}
