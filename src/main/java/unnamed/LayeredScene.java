/*
 * Paints a tiled renderer built from the context source, then its layers from the last array entry
 * to the first, then the base screen.
 */
package unnamed;

public final class LayeredScene extends BackgroundScreen {
	
	private final Layer[] layers;
	
	private final TileRenderer renderer;
	
	public LayeredScene(final ScreenListener screenListener, final SceneTransition gameContext, final Layer[] layers) {
		super(screenListener, gameContext.getSource(), gameContext.getDestination());
		this.layers = layers;
		this.renderer = TileRendererFactory.create(gameContext.getSource());
	}
	
	@Override
	public final void paint(final Graphics graphics) {
		this.renderer.paint(graphics);
		graphics.setFont(this.titleFont);
		// Reverse order puts layers[0] on top.
		for (int i = this.layers.length - 1; i >= 0; i--) {
			this.layers[i].paint(graphics);
		}
		super.paint(graphics);
	}

}
