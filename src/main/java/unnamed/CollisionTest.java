/*
 * Base collision test that never reports a collision; subclasses override collides.
 */
package unnamed;

public class CollisionTest 
{
	public boolean collides( final Actor test, final Actor target )
	{
		return false;
	}
}
