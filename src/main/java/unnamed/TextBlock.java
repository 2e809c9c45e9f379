package unnamed;

/**
 * A line of text drawn from its top left corner in the colour set; grey while disabled.
 */
public final class TextBlock
{
	private String text;
	private int width;
	private boolean enabled = true;

	public TextBlock(String text)
	{
		this.text = text;
	}

	public final String getText()
	{
		return text;
	}

	public final void setText(String text)
	{
		this.text = text;
	}

	public final void setWidth(int width)
	{
		this.width = width;
	}

	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/** The height of the line, 0 with no text. */
	public final int getHeight()
	{
		// Null and empty text both take no height and draw nothing.
		return text == null || text.length() == 0 ? 0 : Font.getDefault().getHeight();
	}

	/** Draws the text and returns the height used. */
	public final int paint(Graphics g)
	{
		int height = getHeight();
		if (height > 0)
		{
			if (!enabled)
			{
				// Grey replaces the colour only while disabled; enabled text keeps the colour the
				// caller set.
				g.setColor(0xFF808080);
			}
			g.drawString(text, 0, 0, 0);
		}
		return height;
	}
}
