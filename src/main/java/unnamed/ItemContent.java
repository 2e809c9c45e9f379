package unnamed;

/**
 * An item whose content is text.
 */
public interface ItemContent
{
	void paintText(Graphics g, int x, int y);

	/**
	 * The height used when no other height is given.
	 */
	int getDefaultHeight();

	int getContentWidth();

	void clearState();
}
