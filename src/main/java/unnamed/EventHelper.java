package unnamed;

/**
 * The event state a canvas keeps; the canvas has none of its own yet.
 */
final class EventHelper
{
}
