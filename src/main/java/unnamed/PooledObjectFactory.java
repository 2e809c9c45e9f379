/*
 * Each create returns a new, empty PooledList for a pool to hand out.
 */
package unnamed;

public final class PooledObjectFactory implements ObjectFactory
{
	public final PooledObject create()
	{
		return new PooledList();
	}	
}
