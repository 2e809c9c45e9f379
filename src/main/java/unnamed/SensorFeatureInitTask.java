/*
 * Picks the listener for the sensor feature provider from the feature flags, checked in a fixed
 * order: tilt, then calibrated, then basic. Tilt and calibrated get a new MotionEndHandler, and
 * basic gets the shared IdleHandler. SensorFeatureFactory.init must have run first, or getProvider
 * returns null and the call throws.
 */
package unnamed;

public final class SensorFeatureInitTask extends ThreadHook {
   @Override
   public final void step() {
      try {
         FeatureIds ids = FeatureIds.getInstance();
         FeatureFlags checker = FeatureFlags.getInstance();
         if(checker.isEnabled(ids.tiltFeature)) {
            SensorFeatureFactory.getProvider().setListener(new MotionEndHandler());
            return;
         }

         if(checker.isEnabled(ids.calibratedFeature)) {
            SensorFeatureFactory.getProvider().setListener(new MotionEndHandler());
            return;
         }

         if(checker.isEnabled(ids.basicFeature)) {
            SensorFeatureFactory.getProvider().setListener(IdleHandler.getInstance());
            return;
         }

         // With no flag on, this checked exception leaves step unchecked through sneakyThrow.
         throw new Exception("Sensor Feature Not Set");
      } catch (Throwable ex) {
         throw sneakyThrow(ex);
      }
   }

   // rethrows the exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
