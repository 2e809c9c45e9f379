package unnamed;

/**
 * Event used when Displays are changed.
 */
public final class DisplayChangeEvent extends SourcedEvent {

   /**
    * Instantiates a new display change event.
    * 
    * @param source
    *           The source of the event
    */
   public DisplayChangeEvent(final Object source) {
      // The source is handed to the base event unchanged.
      super(source);
   }
}
