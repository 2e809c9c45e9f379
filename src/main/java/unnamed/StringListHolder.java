/*
 * Holds a title, which starts as the shared empty string, and an ObjectList of items.
 */
package unnamed;

public final class StringListHolder {
	private String title;

	private ObjectList items;

	{
		title = StringConstants.getInstance().emptyString;

		items = new ObjectList();
	}

	public final String getTitle() {
		return title;
	}

	public final String getItem(int position) {
		// Reads the list's backing array directly and casts it, so a non-String entry throws
		// ClassCastException.
		return (String) items.elements[position];
	}

	public final void setTitle(String newTitle) {
		title = newTitle;
	}

	public final void insertItem(String item, int position) {
		items.insertAt(position, item);
	}

	public final ObjectList getItems() {
		return items;
	}
}
