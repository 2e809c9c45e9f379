package unnamed;

import java.io.IOException;

/**
 * A level of the battle: the tile layer of its map, which its rules make of the level's grid in
 * its tile set.
 */
public class BaseLevel extends Tile
{
	public BaseLevel(LevelInfo info, RoadTileSet tiles, MapFactory rules, TileCellFactory cells) throws IOException
	{
		super(info.getId(), info.getName(), info.getOptions().getIndices(), rules.create(tiles.read(info.getId().intValue())), info.getColor(), info.getAccentColor(), cells);
	}
}
