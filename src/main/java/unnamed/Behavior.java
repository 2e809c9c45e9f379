package unnamed;

/**
 * How a stateful actor acts, made by the actor itself.
 */
public abstract class Behavior
{
}
