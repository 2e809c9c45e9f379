package unnamed;

/**
 * A form item: a title drawn in its state colour, in its hilight colour while selected.
 */
public abstract class WidgetBase implements Item
{
	private String title;
	private final TextureSource hilight;
	private final TextureSource state;
	private Image image;

	protected WidgetBase(String title, TextureSource hilight, TextureSource state)
	{
		this.title = title;
		this.hilight = hilight;
		this.state = state;
	}

	/** The title shown from now on. */
	protected final void setTitle(String title)
	{
		this.title = title;
		// Drops the cached picture so that getImage draws it again with the new title.
		this.image = null;
	}

	public final String getTitle()
	{
		return title;
	}

	public final String getLabel()
	{
		return title;
	}

	/** The colour the item is drawn in. */
	public final TextureSource getStyle()
	{
		return state;
	}

	public int getContentWidth()
	{
		return Font.getDefault().measureWidth(title);
	}

	public int getDefaultHeight()
	{
		return FontInfo.getInstance().lineHeight;
	}

	/**
	 * Width and height come from the title and the font's line height, not from any layout.
	 */
	public final int getWidth()
	{
		return getContentWidth();
	}

	public final int getHeight()
	{
		return getDefaultHeight();
	}

	public boolean isSelectable()
	{
		return false;
	}

	/** The menu the item belongs to; an item on its own has none. */
	public MenuWidget getMenu()
	{
		return null;
	}

	/** The item's title as a picture, in its state colour, made the first time it is asked for. */
	public final Image getImage()
	{
		// Drawn once and then kept until setTitle clears it.
		if (image == null)
		{
			// Each side is at least 1, so an empty title or a zero line height still asks for a 1
			// by 1 image.
			image = Image.create(Math.max(1, getContentWidth()), Math.max(1, getDefaultHeight()));
			Graphics g = image.getGraphics();
			g.setColor(state.getColor());
			g.drawString(title, 0, 0, 0);
		}
		return image;
	}

	/** Keys reach a widget that takes them; this one takes none. */
	public void keyPressed(int keyCode)
	{
	}

	public boolean isTraversable()
	{
		return false;
	}

	/** Tells the widget that it gained or lost the focus. */
	public void setFocused(boolean focused)
	{
	}

	public int getPreferredHeight()
	{
		return getDefaultHeight();
	}

	/**
	 * Drawn while selected, in the hilight colour; paintUnselected uses the state colour.
	 */
	public void paint(Graphics g, int x, int y)
	{
		g.setColor(hilight.getColor());
		g.drawString(title, x, y, 0);
	}

	public void paintUnselected(Graphics g, int x, int y)
	{
		g.setColor(state.getColor());
		g.drawString(title, x, y, 0);
	}
}
