/*
 * Tilt orientation filter that logs its construction, opens the SensorHub's sensorCompat
 * connection before starting if it is not already open, and closes it after disposal if still
 * open.
 */
package unnamed;

public final class CalibratingTiltFilter extends TiltOrientationFilter {
   public CalibratingTiltFilter() {
      super();
      AppContext.getInstance();
      AppContext.getInstance();
      Log2.write("Start", this, "Constructor");
   }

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
