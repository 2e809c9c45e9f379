package unnamed;

/**
 * Marker type for objects that can be rendered in a list.
 */
public interface Drawable extends Renderable {
}
