package unnamed;

/**
 * The rules a level's maps are made by: a map of tiles of its tile grid.
 */
public final class LevelRules extends TileMapFactory
{
}
