package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The road tiles of the levels, a strip of square tiles in the map's size and one in the mini
 * map's, and the grid of a level: its text resource /level_N.txt, a row of tile numbers a line
 * (1 is a strip's first tile), every row as long.
 */
public final class RoadTileSet implements MapSpec
{
	/** The strips have no space between their tiles. */
	private static final int MARGIN = 0;

	private final Image tiles;
	private final Image miniTiles;
	private int[][] grid;
	private Integer textureId;

	public RoadTileSet(Image tiles, Image miniTiles)
	{
		this.tiles = tiles;
		this.miniTiles = miniTiles;
		TileData.addTileSet(tiles);
		TileData.addTileSet(miniTiles);
	}

	/** Reads the grid of level; the level's number is its texture's. */
	public final RoadTileSet read(int level) throws IOException
	{
		// The stream is read as UTF-8, and the level number picks the resource: level 3 reads
		// /level_3.txt.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(ResourceLoader.getInstance().openStream("/level_" + level + ".txt"), "UTF-8"));
		try
		{
			final ObjectList rows = new ObjectList();
			for (String line; (line = reader.readLine()) != null;)
			{
				// Blank lines are skipped and each line is trimmed first, so no empty row is ever
				// kept.
				if (line.trim().length() > 0)
				{
					final String[] numbers = line.trim().split("\\s+");
					final int[] row = new int[numbers.length];
					for (int i = 0; i < row.length; i++)
					{
						// A token that is not a whole number throws NumberFormatException before
						// grid is assigned.
						row[i] = Integer.parseInt(numbers[i]);
					}
					rows.add(row);
				}
			}
			grid = (int[][]) rows.toArray(new int[rows.size()][]);
		}
		finally
		{
			reader.close();
		}
		// Set only after the grid was read, so a failed read leaves both grid and id unchanged.
		textureId = IntegerCache.getInstance().valueOf(level);
		return this;
	}

	@Override
	public final int[][] getTiles()
	{
		return grid;
	}

	@Override
	public final int getTileWidth()
	{
		// The tiles are square, so a tile's width is the strip's height.
		return tiles.getHeight();
	}

	@Override
	public final int getTileHeight()
	{
		return tiles.getHeight();
	}

	@Override
	public final int getMargin()
	{
		return MARGIN;
	}

	@Override
	public final Integer getTextureId()
	{
		return textureId;
	}

	@Override
	public final int getAltTileWidth()
	{
		return miniTiles.getHeight();
	}

	@Override
	public final int getAltTileHeight()
	{
		return miniTiles.getHeight();
	}

	@Override
	public final int getAltMargin()
	{
		return MARGIN;
	}
}
