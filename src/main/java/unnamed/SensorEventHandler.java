/*
 * Listener interface that receives SensorEventArgs from SensorEventDispatcher.
 */
package unnamed;

public abstract interface SensorEventHandler extends EventHandler {

   public abstract void onSensorEvent(SensorEventArgs event);
}
