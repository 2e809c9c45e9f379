package unnamed;

/**
 * A sound that can be started, stopped and released.
 */
public interface Sound
{
	void start();

	void stop();

	/**
	 * close releases the sound's resources; stop only halts it.
	 */
	void close();
}
