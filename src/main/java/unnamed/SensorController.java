/*
 * Holds the current sensor state, which starts at the FallbackSensor singleton and falls back to
 * it. isActive is true for any other state. Subclasses change the state through setState.
 */
package unnamed;

public class SensorController {
   private SensorBase state;

   public SensorController() {
      this.state = FallbackSensor.getInstance();
   }

   public final SensorBase getState() {
      return this.state;
   }

   protected final void setState(SensorBase state) {
      this.state = state;
   }

   public void onInput(Object target) throws InterruptedException {
   }

   public void onRelease(Object target) {
   }

   public final boolean isActive() {
      return this.state != FallbackSensor.getInstance();
   }

   /**
    * Both factories must have run init first, or getProvider returns null here.
    */
   protected final void reset() {
      OrientationProviderFactory.getProvider().setListener(IdleHandler.getInstance());
      SensorFeatureFactory.getProvider().setListener(IdleHandler.getInstance());
      this.state = FallbackSensor.getInstance();
   }
}
