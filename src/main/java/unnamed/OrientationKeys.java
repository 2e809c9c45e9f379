package unnamed;

/**
 * The orientation sensor's player input, with tilt in device group 5.
 */
public final class OrientationKeys
{
	/**
	 * Made with an empty list, under device group 5 for tilt.
	 */
	public static final IndexedKeyListener input = new IndexedKeyListener(new ObjectList(), 5);
}
