/*
 * Builds the orientation provider from the feature flags. init checks tilt, then calibrated, then
 * basic, and stores a TiltOrientationFilter, CalibratingTiltFilter or BasicOrientationProvider for
 * the first flag that is on. getProvider returns null until init has run.
 */
package unnamed;

public final class OrientationProviderFactory {
   private static SensorProvider provider;

   public static void init() {
      try {
         FeatureIds ids = FeatureIds.getInstance();
         FeatureFlags checker = FeatureFlags.getInstance();
         if(checker.isEnabled(ids.tiltFeature)) {
            provider = new TiltOrientationFilter();
            return;
         }

         if(checker.isEnabled(ids.calibratedFeature)) {
            provider = new CalibratingTiltFilter();
            return;
         }

         if(checker.isEnabled(ids.basicFeature)) {
            provider = new BasicOrientationProvider();
            return;
         }

         // With no flag on, init throws this checked exception without declaring it, and provider
         // keeps whatever it held before.
         throw new Exception("Not Such Feature");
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
