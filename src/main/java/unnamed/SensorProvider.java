/*
 * Base provider with a value array, empty at first, and a listener that starts as IdleHandler.
 */
package unnamed;

public class SensorProvider extends SensorBase {
   protected float[] values = new float[0];
   protected GameKeyListener listener = IdleHandler.getInstance();

   protected SensorProvider() {
   }

   public final void setListener(GameKeyListener handler) {
      this.listener = handler;
   }
}
