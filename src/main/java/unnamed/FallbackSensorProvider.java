/*
 * Sensor provider whose sensor update callback is empty.
 */
package unnamed;

public final class FallbackSensorProvider extends SensorProvider {

   @Override
   public final void onSensorUpdate() {
   }
}
