/*
 * Base type whose tick hook does nothing unless a subclass overrides it.
 */
package unnamed;

public class TickableBase
{      
   public void tick()
   {
   }
}
