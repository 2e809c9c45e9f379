package unnamed;

/**
 * The options of a level: the tile numbers its layer marks; a track level marks none.
 */
public final class LevelOptions
{
	/**
	 * Always empty; every get returns this same array.
	 */
	private final int[] indices = new int[0];

	public final int[] getIndices()
	{
		return indices;
	}
}
