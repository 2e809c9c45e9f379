/*
 * Draws a tile map and, over it, one arc sprite per tank, each placed at the top-left of the tile
 * cell that tank last reported. Tank add and remove events keep three parallel lists in step: the
 * tanks, their textures and their cell corners. All three lists are appended together and removed
 * at the same index, so one index always refers to the same tank across them.
 */
package unnamed;

public final class SpriteLayer extends Actor implements ActorEventListener
{
	@Override
	final public void handle(SourcedEvent evt)
	{
		String msg = "Use Custom onEvent Methods for needed optimization";
		ExceptionLogger.logException(msg, this);
	}
	@Override
	public final synchronized void onActorAdded(ActorEvent event)
	{
		TankEntity entry = (TankEntity)event.getSource();
		ObjectList sprites = this.sprites;
		int len = sprites.size();
		int idx = -1;
		// The search compares tanks by identity.
		for (int i = 0; i < len; i++) {
			TankEntity ptr = (TankEntity)sprites.get(i);
			if (ptr == entry) {
				idx = i;
				break;
			}
		}
		TileGrid source = this.tileSource;
		TileCell eventCell = event.getCell();
		Dimensions values = source.getCell(eventCell.getX(), eventCell.getY()).getTopLeft();
		// A new tank appends to all three lists. A known tank only gets a new corner, and its
		// texture stays the one captured when it was first added.
		if (idx == -1) {
			sprites.add(entry);
			TextureSource value = entry.getColor();
			spriteTextures.add(value);
			spriteCells.add(values);
		}
		else {
			spriteCells.set(idx, values);
		}
	}
	@Override
	public final synchronized void onActorRemoved(ActorEvent event)
	{
		TankEntity entry = (TankEntity)event.getSource();
		ObjectList sprites = this.sprites;
		int pos = sprites.indexOf(entry);
		// A tank that was never added is ignored.
		if (pos >= 0) {
			sprites.removeAt(pos);
			spriteTextures.removeAt(pos);
			spriteCells.removeAt(pos);
		}
	}
	@Override
	final public void onEvent(Graphics bc)
	{
		this.tileMap.onEvent(bc);
		ObjectList cells = this.spriteCells;
		ObjectList textures = this.spriteTextures;
		int len = cells.size();
		int index;
		ArcSprite sprite;
		Dimensions current;
		TextureSource tex;
		// Tanks are drawn from the last added to the first.
		for (index = len - 1; index >= 0; index--) {
			current = (Dimensions)cells.get(index);
			tex = (TextureSource)textures.get(index);
			bc.setColor(tex.getColor());
			// A single ArcSprite is shared, with its texture switched for each tank before
			// painting.
			sprite = this.tileRenderer;
			sprite.setTextureSource(tex);
			int dynamicX = current.getX();
			int dynamicY = current.getY();
			// Cell corners are relative to the map, so the layer's own x and y are added.
			sprite.paint(bc, dynamicX + this.x, dynamicY + this.y);
		}
	}
	private ArcSprite tileRenderer;
	protected final TileMap tileMap;
	final private TileGrid tileSource;
	final private ObjectList sprites;
	final private ObjectList spriteTextures;
	final private ObjectList spriteCells;
	
	public SpriteLayer(Tile source, Bounds region)
	{
		// The layer's region starts at the BoundsCalculator result for x 0 and the given region's
		// top, and is as large as the tile map.
		super(new Region(BoundsCalculator.getInstance()
		    .calculate(0, region.getTop()), source.getTileMap().getWidth(),
		    source.getTileMap().getHeight()), region);
		tileMap = source.getTileMap();
		tileSource = source.getTiles();
		int width = tileMap.getTileWidth();
		int height = tileMap.getTileHeight();
		ResourceRegistry resources = ResourceRegistry.getInstance();
		TextureSource texture = resources.spriteTexture;
		tileRenderer = new ArcSprite(width, height, texture);
		sprites = new ObjectList();
		spriteTextures = new ObjectList();
		spriteCells = new ObjectList();
		SpriteRegistry registry = SpriteRegistry.getInstance();
		registry.register(this);
		// The map is placed at the coordinates this actor received from its constructor.
		tileMap.setPosition(x, y, z);
	}
}
