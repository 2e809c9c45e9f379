package unnamed;

/**
 * The place of a button that is not there.
 */
public final class EmptyCellPosition
{
	private static final EmptyCellPosition instance = new EmptyCellPosition();
	/**
	 * Both coordinates are -1, which lies outside any grid whose cells count from 0.
	 */
	public final CellPosition none = new CellPosition(-1, -1);

	public static EmptyCellPosition getInstance()
	{
		return instance;
	}
}
