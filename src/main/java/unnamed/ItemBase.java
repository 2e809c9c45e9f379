package unnamed;

/**
 * What a form lays out and paints of each of its items.
 */
public interface ItemBase
{
	String getTitle();

	int getWidth();

	int getHeight();

	/** Paints the item as the selected one, its top left corner at x, y. */
	void paint(Graphics g, int x, int y);

	/**
	 * Same corner as paint, for an item that is not the selected one.
	 */
	void paintUnselected(Graphics g, int x, int y);
}
