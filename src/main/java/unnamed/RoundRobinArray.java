package unnamed;

/**
 * A list whose items are handed out in turn.
 */
public class RoundRobinArray
{
	protected Indexer	index;
	protected Object[]	items;
		
	/**
	 * Synchronized so the read of the current slot and the advance happen together; two callers
	 * never get the same turn from one step.
	 */
	public synchronized final Object next()
	{
		Object item = items[index.current()];		
		index.next();
		
		return item;
	}
	
	public final Object get(int index)
	{
		return items[index];
	}
}
