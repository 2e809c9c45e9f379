package unnamed;

/**
 * Lightens the rows of the touch buttons' cells at the bottom of the display and lines their
 * cells, so the buttons show.
 */
public final class TouchButtonBackground
{
	private static final TouchButtonBackground instance = new TouchButtonBackground();

	public static TouchButtonBackground getInstance()
	{
		return instance;
	}

	public static void drawBackground(Graphics g, int rows)
	{
		final Region cell = BorderConfig.getInstance().border;
		final BorderSize borders = new BorderSize();
		final int left = borders.getXBorder();
		// Rows fill from the bottom: with 4 layout rows and 2 drawn, the top skips two cell
		// heights.
		final int top = borders.getYBorder() + (ButtonLayout.ROWS - rows) * cell.getHeight();
		final int width = ButtonLayout.COLUMNS * cell.getWidth();
		final int height = rows * cell.getHeight();
		g.setColor(ResourceRegistry.getInstance().touchArea.getColor());
		// Fill first, then the frame colour lines every cell over it.
		g.fillRect(left, top, width, height);
		g.setColor(ResourceRegistry.getInstance().frameTexture.getColor());
		for (int column = 0; column < ButtonLayout.COLUMNS; column++)
		{
			for (int row = 0; row < rows; row++)
			{
				g.drawRect(left + column * cell.getWidth(), top + row * cell.getHeight(), cell.getWidth(), cell.getHeight());
			}
		}
	}
}
