package unnamed;

/**
 * The settings a map is made with; a tile map takes none.
 */
public final class TileMapSettings
{
}
