package unnamed;

/**
 * 
 * A list of objects that are pooled. When the pool is asked to produce
 * an item, and no free items exist, the pool uses a {@link ObjectFactory} to
 * make one. Call {@link #reset()} to return objects to the pool.
 * 
 *
 */
public class ObjectPool
{
	/**
	 * Objects handed back with add wait here until take hands them out again.
	 */
	protected ObjectList		list = new ObjectList();
	protected ObjectFactory		factory;
	
	public ObjectPool(ObjectFactory factory)
	{
		this.factory = factory;
	}
	
	/** An abstract call that derived classes need to override. */	
	public void	reset()
	{
		// Throws an unchecked-looking exception so subclasses that do not override this fail
		// loudly at run time.
		throw ObjectPool.<RuntimeException>rethrow(new Exception("Not Implemented"));
	}

	public final void add(PooledObject pooledObject)
	{
		list.add(pooledObject);
	}
	
	public PooledObject take()
	{
		throw ObjectPool.<RuntimeException>rethrow(new Exception("Not Implemented"));
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
