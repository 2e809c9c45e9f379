/*
 * Builds the sensor feature provider from the feature flags. init checks tilt, then calibrated,
 * then basic, and stores a TiltSensorTask, CalibratingRotationFilter or FallbackSensorProvider for
 * the first flag that is on. getProvider returns null until init has run.
 */
package unnamed;

public final class SensorFeatureFactory {

   private static SensorProvider provider;

   public static void init() {
      try {
         FeatureFlags checker = FeatureFlags.getInstance();
         FeatureIds ids = FeatureIds.getInstance();
         if(checker.isEnabled(ids.tiltFeature)) {
            provider = new TiltSensorTask();
            return;
         }

         if(checker.isEnabled(ids.calibratedFeature)) {
            provider = new CalibratingRotationFilter();
            return;
         }

         if(checker.isEnabled(ids.basicFeature)) {
            provider = new FallbackSensorProvider();
            return;
         }

         // With no flag on, init throws this checked exception without declaring it, and provider
         // keeps whatever it held before.
         throw new Exception("Not Such SensorFeature");
      } catch (Throwable ex) {
         throw sneakyThrow(ex);
      }
   }

   public static SensorProvider getProvider() {
      return provider;
   }

   // rethrows the exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
