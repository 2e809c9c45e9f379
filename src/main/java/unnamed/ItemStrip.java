/*
 * Draws one graphic per remaining life, from left to right, 16 pixels apart, starting at the
 * element's x position. positions holds one x coordinate per possible life and is recomputed
 * whenever the display changes.
 */
package unnamed;

public final class ItemStrip extends PositionedElement implements Drawable {
    private final LifeCounter items;
    private final BaseGraphic renderer;
    private int[] positions;
    
    @Override
    final public void onDisplayChange(DisplayChangeEvent reference)
    {
		super.onDisplayChange(reference);
		updatePositions();
    }
    
    public final LifeCounter getItems() {
    	return items;
    }

    private final void updatePositions()
    {
		if (positions != null) {
			short maxLives = items.getMaxLives();
		    for (int i = 0; i < maxLives; i++) {
				// For example, a posX of 100 gives 100, 116 and 132 for the first three lives.
				positions[i] = getPosX() + (i * 16);
		    }
		}
    }
    
    @Override
    final public void onEvent(Graphics bc) 
    {
	    // Draws from the highest remaining life down. getLives must not exceed getMaxLives,
	    // because positions has exactly one slot per maximum life.
	    int count = items.getLives() - 1;
	    while (count >= 0) {
			int posX = positions[count];
			renderer.render(bc, posX, getPosY());
		    count = count - 1;
	    }
    }
    public ItemStrip(BaseGraphic renderer, LifeCounter items) {
	super(1, items.getMaxLives() * 16);
	this.items = items;
	positions = new int[this.items.getMaxLives()];
	// updatePositions only reads items and the element position, so it can run before renderer is
	// assigned.
	updatePositions();
	this.renderer = renderer;
    }
}
