/*
 * Callback SensorHub invokes on a listener after storing new readings for it.
 */
package unnamed;

public interface SensorUpdateHandler
{
   public void onSensorUpdate();
}
