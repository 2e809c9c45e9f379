package unnamed;

/**
 * Makes a map of a spec, and its small version.
 */
public interface MapFactory
{
	TileMap create(MapSpec spec);

	/**
	 * Makes the small version of the same spec's map.
	 */
	TileMap createWithId(MapSpec spec);
}
