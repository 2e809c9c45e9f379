/*
 * Singleton dispatcher with two prebuilt events, sourced from CharsetRegistry's primary and
 * secondary sources, that delivers events to SensorEventHandler listeners.
 */
package unnamed;

public final class SensorEventDispatcher extends EventDispatcher {
   public final SensorEventArgs primaryEvent;
   public final SensorEventArgs secondaryEvent;
   private static final SensorEventDispatcher INSTANCE;

   static {
      INSTANCE = new SensorEventDispatcher();
   }

   private SensorEventDispatcher() {
      this.primaryEvent = new SensorEventArgs(CharsetRegistry.getInstance().primarySource);
      this.secondaryEvent = new SensorEventArgs(CharsetRegistry.getInstance().secondarySource);
   }

   public static SensorEventDispatcher getInstance() {
      return INSTANCE;
   }

   /**
    * Every handler must be a SensorEventHandler and every event a SensorEventArgs, or the casts
    * throw ClassCastException.
    */
   @Override
   protected final void notifyListener(SourcedEvent event, EventHandler handler) {
      ((SensorEventHandler)handler).onSensorEvent((SensorEventArgs)event);
   }
}
