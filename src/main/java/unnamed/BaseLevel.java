package unnamed;

import java.io.IOException;

/**
 * A level of the battle: the tile layer of its map, which its rules make of the level's grid in
 * its tile set, and of its mini map, the same grid in the set's small tiles.
 */
public class BaseLevel extends Tile
{
	private final Tile miniMap;

	public BaseLevel(LevelInfo info, RoadTileSet tiles, MapFactory rules, TileCellFactory cells) throws IOException
	{
		// The full map is made from the grid that the tile set reads for the level id's int value.
		super(info.getId(), info.getName(), info.getOptions().getIndices(), rules.create(tiles.read(info.getId().intValue())), info.getColor(), info.getAccentColor(), cells);
		// The mini map is built from the tile set alone, and shares the level's id, name, indices
		// and colours.
		miniMap = new Tile(info.getId(), info.getName(), info.getOptions().getIndices(), rules.createWithId(tiles), info.getColor(), info.getAccentColor(), cells);
	}

	public final Tile getMiniMap()
	{
		return miniMap;
	}
}
