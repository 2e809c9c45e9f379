/*
 * Event sourced from the no-op handler, so dispatching it reaches no listener. toString prints a
 * header and the layer field.
 */
package unnamed;

public final class TrackingEvent extends SourcedEvent {
    private Actor layer;

    public TrackingEvent() {
        super( NoOpTrackingHandler.getInstance() );
    }

    public final String toString() {
        FastStringBuilder builder = new FastStringBuilder();
        builder.append("TrackingEvent: \n");
        builder.append("LayerInterface: ");
        // String.valueOf prints "null" for an unset layer instead of throwing.
        builder.append(String.valueOf(layer));
        return builder.toString();
    }
}
