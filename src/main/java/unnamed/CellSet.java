/*
 * Keeps the touch button cells that are held down now in one shared list, which callers add to,
 * remove from, test and walk by index.
 */
package unnamed;

/**
 * The touch button cells that are pressed now.
 */
public final class CellSet
{
	private static final CellSet instance = new CellSet();
	private final ObjectList cells = new ObjectList();

	public static CellSet getInstance()
	{
		return instance;
	}

	public final boolean contains(TouchButtonCell cell)
	{
		return cells.contains(cell);
	}

	public final void add(TouchButtonCell cell)
	{
		cells.add(cell);
	}

	public final void remove(TouchButtonCell cell)
	{
		cells.remove(cell);
	}

	/**
	 * Removes by position, for callers that walk the cells with get and size.
	 */
	public final void removeAt(int index)
	{
		cells.removeAt(index);
	}

	public final TouchButtonCell get(int index)
	{
		return (TouchButtonCell) cells.get(index);
	}

	public final int size()
	{
		return cells.size();
	}
}
