package unnamed;

/**
 * Used when you want to return a list to a pool when you are finished with {@link #clear()}.
 */
public final class PooledList extends ObjectList implements PooledObject
{
}
