/*
 * Tilt sensor task that opens the SensorHub's sensorCompat connection before starting, if not yet
 * connected, and closes it after disposal, if still connected.
 */
package unnamed;

public final class CalibratingRotationFilter extends TiltSensorTask {

   @Override
   public final void start() {
      SensorHub hub = SensorHub.getInstance();
      if(!hub.sensorCompat.connected) {
         hub.sensorCompat.connect();
      }

      super.start();
   }

   @Override
   public final void dispose() {
      super.dispose();
      SensorHub hub = SensorHub.getInstance();
      if(hub.sensorCompat.connected) {
         hub.sensorCompat.disconnect();
      }

   }
}
