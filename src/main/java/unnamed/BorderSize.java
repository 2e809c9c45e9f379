package unnamed;

/**
 * Where the grid of touch buttons' cells starts on the display: centred across it, at its
 * bottom.
 */
public final class BorderSize
{
	private final Region cell = BorderConfig.getInstance().border;
	private final DisplayInfo display = DisplayInfo.getInstance();

	public final int getXBorder()
	{
		// On a 480 wide display: (480 - 5 * 64) / 2 = 80.
		return (display.getWidth() - ButtonLayout.COLUMNS * cell.getWidth()) / 2;
	}

	public final int getYBorder()
	{
		// On an 800 high display: 800 - 6 * 64 = 416.
		return display.getHeight() - ButtonLayout.ROWS * cell.getHeight();
	}
}
