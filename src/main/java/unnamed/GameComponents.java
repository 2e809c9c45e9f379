package unnamed;

/**
 * A game's player inputs, a key queue for each group of devices: keys, game keys, pointer, sensor
 * and tilt.
 */
public final class GameComponents
{
	private static final GameComponents instance = new GameComponents();
	/**
	 * Each queue has its own list; the indexes used are 0, 1, 3, 4 and 5, and none of these queues
	 * has index 2.
	 */
	public final IndexedKeyListener keyInput = new IndexedKeyListener(new ObjectList(), 0);
	public final IndexedKeyListener gameKeyInput = new IndexedKeyListener(new ObjectList(), 1);
	public final IndexedKeyListener pointerInput = new IndexedKeyListener(new ObjectList(), 3);
	public final IndexedKeyListener sensorInput = new IndexedKeyListener(new ObjectList(), 4);
	public final IndexedKeyListener tiltInput = new IndexedKeyListener(new ObjectList(), 5);

	public static GameComponents getInstance()
	{
		return instance;
	}
}
