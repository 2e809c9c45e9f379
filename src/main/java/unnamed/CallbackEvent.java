/*
 * Event carrying a source object and the sound queue that listeners receive with it.
 */
package unnamed;

public final class CallbackEvent extends SourcedEvent {

   private SoundQueue queue;


   public CallbackEvent(Object source, SoundQueue queue) {
      super(source);
      this.queue = queue;
   }

   public final SoundQueue getQueue() {
      return this.queue;
   }
}
