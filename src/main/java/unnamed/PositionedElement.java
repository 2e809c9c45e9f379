/*
 * Places a text element on screen by anchor code. onDisplayChange works out x and y from the
 * display size, margin, padding and item width, passes them through BoundsCalculator, and keeps
 * the result's width and height as the draw position. draw then renders two char runs on one row.
 * The constructor calls onDisplayChange(null), so a position exists from the start.
 */
package unnamed;

public class PositionedElement {
	
	private LayoutInfo layout;
	private int posX;
	private int posY;
	private final TextureApplier textRenderer;
	private final int baseSize;
	private int anchor;
	private int gap;
	private int padding;
	private int rowOffset;
	private int itemWidth;
	private int margin;

	public PositionedElement(int anchor,int itemWidth) {
		// Uses a margin of 16 and the registry's default style.
		this(anchor,16,itemWidth,ResourceRegistry.getInstance().defaultStyle);
	}	
	
	public PositionedElement(int anchor, int margin, int itemWidth,
							 TextureSource style) {
		
		this.textRenderer = TextureApplier.getInstance();
		baseSize = FontInfo.getInstance().charWidth;
		this.anchor = anchor;
		this.gap = 1;
		this.padding = 2;
		
		// Top rows sit 2 pixels down when the flag is enabled and 7 otherwise.
		if (FeatureFlags.getInstance().isEnabled(InputConfig.getInstance().displayKey) ) {
			rowOffset =  padding;
		} else {
			rowOffset =  padding + 5;
		}
		
		this.itemWidth = itemWidth;
		this.margin = margin;
		// This runs before colorValue is set, so an override of onDisplayChange must not read the
		// style.
		onDisplayChange(null);
		this.colorValue = style;
		colorIndex = style.getColor();
	}

	public final int getPosX() {
		return posX;
	}

	public void onDisplayChange(DisplayChangeEvent e) {

		try {

			int scale = 0;

			DisplayInfo i = DisplayInfo.getInstance();

			int width = i.getWidth();

			int height = i.getHeight();

			int x = 0;

			int y = 0;

			Anchors.getInstance();

			// position depends on the anchor code
			if (0 ==  anchor) {

				  // Example on a 320x240 display with margin 16, padding 2 and item width 60.
				  // Anchor 0 gives (4, 222), 1 gives (260, 222), 2 gives (4, rowOffset) with the
				  // default scale, 3 gives (260, rowOffset), 5 gives (130, rowOffset), and 4 gives
				  // (130, 222).
				  x =   padding + 2;

				  y =   height - margin - padding;

			} else if (1 == anchor) {

				  x =  width - itemWidth;

				  y =   height - margin - padding;

			} else if (2 == anchor) {

				  x =   padding + 2;

				  y =   rowOffset;

				  scale =  TextAnchor.DEFAULT;

			} else if (3 ==  anchor) {

				  x =  width - itemWidth;

				  y =   rowOffset;

			} else if (5 == anchor) {

  			  x =  (width - itemWidth) / 2;

			  y =   rowOffset;

			} else if (4 ==  anchor) {

  			   x =  (width - itemWidth) / 2;

			   y =   height - margin - padding;

			} else if (6 ==  anchor) {

  		           // Anchor 6 uses the margin as x and the item width as y. An unknown anchor
  		           // leaves (0, 0).
  		           x =  margin;
		
			   y =   itemWidth;
			}

			// Only anchor 2 sets a scale, and the others keep 0. If this step throws, the earlier
			// layout and position stay.
			layout = new LayoutInfo(BoundsCalculator.getInstance().calculate(x, y),scale);

		   posX =  layout.getImage().getWidth();

		   posY =  layout.getImage().getHeight();

		} catch (final Exception x) {
			AppContext.getInstance();
			DisplayChangeEventType.getInstance();
			final LogRecord msg =
					LogRecordFactory.create("Exception",
							this, "onDisplayChangeEvent", x);
			Log2.log(msg);
		}


	}

	/** Draws the element; this base draws nothing, its subclasses draw their text. */
	public void onEvent(Graphics g) {
	}
	/**
	 * Applies the style, draws text1 at (posX, posY), and draws text2 dist pixels to the right on
	 * the same row, both at the layout scale.
	 */
	public final void draw(Graphics g, char[] text1, int start1,char[] text2,int start2,int dist) {

		TextureApplier.apply(g,colorValue);

		int y =  posY;

		g.drawChars(text1, 0, start1, posX, y, layout.getScale());

		int x =  posX + dist;

		g.drawChars(text2, 0, start2, x, y, layout.getScale());

   }

	
	protected final int getPosY() {
		return posY;
	}

	protected final int getBaseSize() {
		return baseSize;
	}

	private TextureSource colorValue;
	
	private int colorIndex;
}
