/*
 * Layer that draws a sized background at the frame's position, applies the view-bounds texture,
 * writes the fixed title and outlines the frame. setFrame recomputes the layout when the viewport
 * changes.
 */
package unnamed;

public final class MenuLayer extends Layer {
	
	protected final TextureApplier displayManager = TextureApplier.getInstance();
	
	private final StringRenderer fontRenderer = StringRenderer.getInstance();
	
	private final TextureSource viewBounds;
	
	private final String title;
	
	private Region frame;
	
	private Paintable background;
	
	private int menuTop;
	
	public MenuLayer(final Region frame, final TextureSource viewBounds) {
		this.viewBounds = viewBounds;
		this.title = "MENU";
		this.frame = frame;
		this.background = new SizedSprite(this.frame.getWidth(), this.frame.getHeight(), ResourceRegistry.getInstance().menuBackground);
		this.setFrame(frame);
	}
	
	public final void setFrame(final Region bounds) {
		this.frame = bounds;
		final FontInfo fontInfo = FontInfo.getInstance();
		final int height = bounds.getHeight();
		// Vertically centres a four-line block. Example: a frame height of 200 and a line height
		// of 20 give (200 - 80) >> 1 = 60, which paint adds to the frame's y.
		this.menuTop = (height - (fontInfo.lineHeight * 4)) >> 1;
		final int w = this.frame.getWidth();
		final int h = this.frame.getHeight();
		// The cast holds because the constructor is the only place that assigns background, and it
		// assigns a SizedSprite.
		final SizedSprite sizedSprite = (SizedSprite) this.background;
		sizedSprite.setWidth(w);
		sizedSprite.setHeight(h);
	}
	
	@Override
	public final void paint(final Graphics graphics) {
		final Dimensions dimensions = this.frame.getPosition();
		final int x = dimensions.getX();
		final int y = dimensions.getY();
		final int w = this.frame.getWidth();
		final int h = this.frame.getHeight();
		
		this.background.paint(graphics, x, y);
		
		TextureApplier.apply(graphics, this.viewBounds);
		
		StringRenderer.drawString(graphics, this.title, x + 4, this.menuTop + y);
		graphics.drawRect(x, y, w, h);
	}
	
}
