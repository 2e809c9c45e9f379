package unnamed;

public class TileMap extends SpatialObject implements Drawable
{
	public void setTile(int col, int row, int value) {
		
	}
	public int getTile(int col, int row) {
		return -1;
	}
	/**
	 * Copies a view-sized block of tiles, indexed tiles[row][col]. The array must be at least view
	 * height by view width, and an empty array fails at tiles[0].
	 */
	final public void loadTiles(int[][] tiles)
	{
		FastStringBuilder sb = new FastStringBuilder();
		sb.append("Start: r: ");
		sb.append(tiles.length);
		sb.append(" c: ");
		sb.append(tiles[0].length);
		sb.append(" rows: ");
		sb.append(this.getViewHeight());
		sb.append(" columns: ");
		sb.append(this.getViewWidth());
		sb.toString();
		Log2.log(null);
		// In this base class both view sizes are -1, so the loops copy nothing. Subclasses supply
		// the real sizes.
		final int rows = this.getViewHeight();
		final int columns = this.getViewWidth();
		int row = 0;
		int col = 0;
		int value = 0;
		while (col < columns)
		{
			row = 0;
			while (row < rows)
			{
				value = tiles[row][col];
				this.setTile(col, row, value);
				row++;
			}
			col++;
		}
	}
	@Override
	public void onEvent(Graphics bc) {
		
	}
	public int getViewWidth() {
		return -1;
	}
	public int getViewHeight() {
		return -1;
	}
	public int getTileWidth() {
		return tileWidth;
	}
	public int getTileHeight() {
		return tileHeight;
	}
	/** Places the map: its corner is drawn at (x, y) of the screen. */
	public final void shift(int x, int y, int z) {
		setPosition(x, y, z);
	}
	/** How far the view has scrolled over the map: a point of the map shows at its place less this. */
	public final int getOffsetX() {
		return getX();
	}
	public final int getOffsetY() {
		return getY();
	}
	public final int getOffsetZ() {
		return getZ();
	}
	public TileMap(Integer textureId, int viewWidth, int viewHeight, int tileWidth,
	    int tileHeight)
	{
		super(0,0);
		this.textureId = textureId;
		this.setWidth(viewWidth);
		this.setHeight(viewHeight);
		// base positioning only, subclass state is not set up yet
		super.setPosition(0, 0, 0);
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		// Halves use a right shift, which rounds down: a view width of 7 gives 3.
		this.halfViewWidth = this.getWidth() >> 1;
		this.halfViewHeight = this.getHeight() >> 1;
		halfTileWidth = tileWidth >> 1;
		halfTileHeight = tileHeight >> 1;
	}
	private final Integer textureId;
	private int tileWidth;
	private int tileHeight;
	final private int halfViewWidth;
	final private int halfViewHeight;
	final private int halfTileWidth;
	final private int halfTileHeight;
}
