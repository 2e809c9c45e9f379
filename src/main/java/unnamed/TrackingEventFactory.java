/*
 * Event provider that returns a new TrackingEvent on every createEvent call.
 */
package unnamed;

public final class TrackingEventFactory implements EventProvider {
    @Override
    public final SourcedEvent createEvent() {
        return new TrackingEvent();
    }
}
