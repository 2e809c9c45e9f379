/*
 * Sensor provider that calls Log2.log with null when built and does nothing on sensor updates.
 */
package unnamed;

public final class BasicOrientationProvider extends SensorProvider implements SensorUpdateHandler {
   public BasicOrientationProvider() {
      AppContext.getInstance();
      AppContext.getInstance();
      Log2.log(null);
   }

   @Override
   public final void onSensorUpdate() {
   }
}
