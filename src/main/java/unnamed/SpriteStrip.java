/*
 * A health bar that draws one sprite per health chunk, where a chunk is a sixth of max health plus
 * one. onChange recomputes the chunk count and the slot set that filters drawing. Each onEvent
 * draws a chunk only when that slot set includes the next random value, so chunks can flicker. The
 * constructor registers this strip as the health model's listener, so every health change reaches
 * onChange.
 */
package unnamed;

public final class SpriteStrip extends PositionedElement implements Drawable, ChangeListener {
	@Override
	public final void onChange() {
		// With a max of 60 the chunk size is 11, so a health of 35 gives 3 chunks.
		this.count = this.source.getHealth()/this.chunkSize;
		SlotSet wide = SlotFilters.ALL;
		activeSlots = wide;
		int count = this.count;
		// At one chunk or fewer, a living source always shows one chunk. The slot set then depends
		// on how much of that chunk is lost: more than two thirds picks wide, more than one third
		// picks medium, and anything less picks narrow. With a chunk size of 11, a health of 2
		// loses 9, which is over 7, so wide is chosen; a health of 6 loses 5, which is over 3, so
		// medium is chosen.
		if (count <= 1) {
			boolean alive = source.isAlive();
			if (alive) {
				this.count = 1;
				
				// with one chunk left, pick the slot set by how much of it is lost
				int health = source.getHealth();
				int first = this.chunkSize - health;
				int second = this.chunkSize * 2/3;
				boolean criteria = first > second;
				if (criteria) {
					activeSlots = wideSlots;
				}
				else {
					first = this.chunkSize - health;
					second = this.chunkSize/3;
					criteria = first > second;
					if (criteria) {
						activeSlots = mediumSlots;
					}
					else {
						activeSlots = narrowSlots;
					}
				}
			}
		}
	}
	@Override
	final public void onEvent(Graphics bc){
		BaseGraphic sprite;
		int i = 0;
		for (i = 0; i < this.count; i = i + 1) {
			// One random value is drawn for each chunk on every frame.
			boolean needsRender = activeSlots.includes(randomizer.next());
			if (!needsRender) continue;
			sprite = this.sprite;
			int x = positions[i];
			int y = getPosY();
			sprite.render(bc, x, y);
		}
	}
	final private SlotSet wideSlots;
	final private SlotSet mediumSlots;
	final private SlotSet narrowSlots;
	final private RandomSource randomizer;
	private SlotSet activeSlots;
		
	protected BaseGraphic sprite;
	protected HealthModel source;
	private int chunkSize;
	int count;
	
	private int[] positions;

	public SpriteStrip(BaseGraphic sprite, HealthModel source) {
		super(0, source.getMaxHealth() * 16);
		randomizer = RandomSource.getInstance();
		activeSlots = SlotFilters.ALL;
		wideSlots = new SlotSet(1280);
		mediumSlots = new SlotSet(640);
		narrowSlots = new SlotSet(320);
		this.sprite = sprite;
		this.source = source;
		this.source.setListener(this);
		chunkSize = (this.source.getMaxHealth()/6) + 1;
		// onChange does not touch positions, so it can run before the array exists.
		onChange();
		positions = new int[30];
		if (positions == null) return;
		for (int i = 0; i < positions.length; i++) {
			// Each chunk sits 16 pixels to the right of the previous one.
			positions[i] = getPosX() + (i * 16);
		}
	}
}
