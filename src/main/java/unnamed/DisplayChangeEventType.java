package unnamed;

/**
 * Dispatches Display change events to their listeners.
 */
public final class DisplayChangeEventType extends EventDispatcher {

   /** The singleton instance. */
   private static final DisplayChangeEventType instance = new DisplayChangeEventType();

   /**
    * Name of the listener method that notifyListener calls for this event type.
    */
   public final String             eventName  = "onDisplayChangeEvent";

   private DisplayChangeEventType() {
   }

   /**
    * Gets the singleton of this class.
    * 
    * @return the singleton of this class
    */
   public static DisplayChangeEventType getInstance() {
      return instance;
   }

   /**
    * Every listener registered with this dispatcher must implement DisplayChangeListener, and
    * every event must be a DisplayChangeEvent, or the casts throw.
    */
   @Override
   protected final void notifyListener(final SourcedEvent event,
                                       final EventHandler listener) {
      ((DisplayChangeListener) listener)
                                        .onDisplayChange((DisplayChangeEvent) event);
   }
}
