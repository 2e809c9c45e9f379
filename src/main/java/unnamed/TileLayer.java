package unnamed;

/**
 * A map layer made of tile cells.
 */
public interface TileLayer
{
}
