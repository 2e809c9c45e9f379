package unnamed;

/**
 * Marker type for objects that can be rendered in a list.
 */
public interface Drawable extends Renderable {

    /** Draws it where it is; a drawable that is drawn another way draws nothing here. */
    default void render(Graphics g) {
    }
}
