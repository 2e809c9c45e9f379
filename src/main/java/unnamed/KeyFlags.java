package unnamed;

/**
 * The key flags a game's sensor inputs are set up with.
 */
public final class KeyFlags
{
}
