package unnamed;

/**
 * ObjectFactory
 */
public interface ObjectFactory
{
	/**
	 * Create a new pooled object.
	 * @return Returns the object created
	 */
	public PooledObject create();
}
