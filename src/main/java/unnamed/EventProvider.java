package unnamed;

/**
 * Defines a contract for creating event instances
 */
public interface EventProvider {

    /**
     * Creates a new event instance
     * @return SourcedEvent
     */
    SourcedEvent createEvent();
}
