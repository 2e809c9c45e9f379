package unnamed;

/**
 * Marks what listens on behalf of an owner.
 */
public interface Listener
{
}
