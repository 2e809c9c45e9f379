package unnamed;

/**
 * The size of the canvas the screens are laid out on, as last reported by a canvas.
 */
public final class DisplayInfo
{
	private static final DisplayInfo instance = new DisplayInfo();

	/**
	 * Starts at the portrait size until a canvas reports its own.
	 */
	private int width = Platform.get().bounds().portraitWidth();
	private int height = Platform.get().bounds().portraitHeight();

	public static DisplayInfo getInstance()
	{
		return instance;
	}

	public final synchronized void update(PausableCanvas canvas, String where)
	{
		width = canvas.getViewWidth();
		height = canvas.getViewHeight();
		Log2.write(where + ": " + this, this, "update");
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}

	public final int getCenterX()
	{
		// Integer halves: a width of 241 gives 120.
		return width / 2;
	}

	public final int getCenterY()
	{
		return height / 2;
	}

	public final boolean isLandscape()
	{
		return width > height;
	}

	/** Forms on a landscape canvas use the alternate style. */
	public final boolean useAlternateStyle()
	{
		return isLandscape();
	}

	/** The space on each side between the canvas and a larger screen. */
	public final int getHorizontalMargin()
	{
		// A 480 screen with a 320 canvas gives 80 each side; a canvas larger than the screen gives
		// a negative margin.
		return (BoundsFactory.getBounds().getWidth() - width) / 2;
	}

	public final int getVerticalMargin()
	{
		return (BoundsFactory.getBounds().getHeight() - height) / 2;
	}

	/** The canvas is drawn smaller than the screen, inside margins. */
	public final boolean isScaled()
	{
		// A difference of 1 halves to 0, so it does not count as scaled.
		return getHorizontalMargin() != 0 || getVerticalMargin() != 0;
	}

	/** A length in density-independent pixels, in the screen's pixels. */
	public final int scale(int v)
	{
		// Density 1.5 turns 10 into 15; the context must be set first.
		return Math.round(v * ContextHolder.getInstance().getContext().getResources().getDisplayMetrics().density);
	}

	@Override
	public final String toString()
	{
		return width + "x" + height;
	}
}
