package unnamed;

public final class PoolWithQueue extends ObjectPool
{

	public PoolWithQueue(ObjectFactory factory)
	{
		super(factory);		
	}
	
	/** Put all objects in the queue for reuse. */
	public final void reset()
	{
		list.clear();
	}
	
	/**
	 * This iterates the passed list and returns any empty PooledList
	 * to the pool.
	 * 
	 * @param liveList
	 */
	public final void returnIdle(ObjectList liveList)
	{
		// Walks backwards so removing index n does not shift the items still to be visited.
		int n = liveList.size();
		PooledList poolList;

		while (--n >= 0)
		{
			//For Each List in Live list
			poolList = (PooledList)liveList.items[n];
			if (poolList.size() == 0)
			{
				//Remove from live list
				liveList.remove(n);				
				add(poolList);
			}
		}
	}
	
	/**
	 * Reuses the most recently returned object first; only an empty pool calls the factory.
	 */
	public final PooledObject take()
	{
		PooledObject o;
		int n = list.size();

		if (n > 0)
		{			
			// Return the last added object from the stack.
			o = (PooledObject)list.remove(--n);
		}
		else
		{
			o = factory.create();
		}

		return o;
	}
	
}
