package unnamed;

/**
 * Something that takes part in the game.
 */
public interface GameEntity
{
}
