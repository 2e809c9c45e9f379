/*
 * Sensor event that only passes its source to SourcedEvent.
 */
package unnamed;

public final class SensorEventArgs extends SourcedEvent {
   public SensorEventArgs(Object source) {
      super(source);
   }
}
