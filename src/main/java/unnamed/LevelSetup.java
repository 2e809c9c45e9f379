package unnamed;

/**
 * The setting up of a level before it is built; a track level's parts need none.
 */
public final class LevelSetup
{
}
