package unnamed;

/**
 * Sourced Event
 * Abstracts the primitive Event concept.
 */
public class SourcedEvent {

    /**
     * All events are triggered by a source.
     * That is, the object that has notified its peers.
     */
    private Object source;

    /**
     * Event with a source.
     */
    public SourcedEvent(final Object s) {
        // May be null; getSource returns whatever was given.
        this.source = s;
    }

    /**
     * Provides access to the events source.
     *
     * @return Object
     */
    public final Object getSource() {
        return source;
    }
}
