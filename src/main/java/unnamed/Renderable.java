package unnamed;

/**
 * Marks what can be drawn in a list: text buffers, actors and the drawables.
 */
public interface Renderable
{
}
