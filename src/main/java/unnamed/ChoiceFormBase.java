package unnamed;

/**
 * A titled group of items of which one is selected, drawn in the focus colour when moving and the
 * movement colour otherwise.
 */
public class ChoiceFormBase extends Layer
{
	private String title;
	private final ObjectList items = new ObjectList();
	private final TextureSource focus;
	private final TextureSource movement;
	/**
	 * -1 means no item is selected.
	 */
	private int selectedIndex = -1;

	public ChoiceFormBase(String title, Widget[] items, TextureSource focus, TextureSource movement)
	{
		this.title = title;
		this.focus = focus;
		this.movement = movement;
		for (int i = 0; i < items.length; i++)
		{
			this.items.add(items[i]);
		}
	}

	public final String getTitle()
	{
		return title;
	}

	public final void setTitle(String title)
	{
		this.title = title;
	}

	public final int size()
	{
		return items.size();
	}

	public int getItemCount()
	{
		return items.size();
	}

	public final Widget itemAt(int index)
	{
		return (Widget) items.get(index);
	}

	/** The item whose row, as paint lays them out, holds point; null if none. */
	public final Widget itemAt(Dimensions point)
	{
		// Rows start at the group's top and stack as in paint; a row holds [y, y + height).
		int y = getHeight();
		for (int i = 0; i < items.size(); i++)
		{
			Widget item = itemAt(i);
			if (point.getY() >= y && point.getY() < y + item.getPreferredHeight())
			{
				return item;
			}
			y += item.getPreferredHeight();
		}
		return null;
	}

	public final int indexOf(Widget item)
	{
		return items.indexOf(item);
	}

	/** Up and down move the selection; any other key goes to the selected item. */
	public void handleKey(int keyCode)
	{
		final KeyTests keys = KeyTests.getInstance();
		final KeyBase key = KeyCodeRegistry.getInstance().getKey(keyCode);
		if (keys.matchesUp(key) || keys.matchesDown(key))
		{
			// 1 means up to navigateBack; 6 is only taken as not 1, so down.
			navigateBack(keys.matchesUp(key) ? 1 : 6);
		}
		else if (selectedIndex >= 0)
		{
			// With nothing selected, other keys are dropped.
			itemAt(selectedIndex).keyPressed(keyCode);
		}
	}

	/** Moves the selection up for direction 1 and down for any other, staying on the items. */
	public final void navigateBack(int direction)
	{
		// Up lowers the index; at either end nothing changes. With none selected, down picks item
		// 0 and up keeps none.
		int next = selectedIndex + (direction == 1 ? -1 : 1);
		if (next >= 0 && next < items.size())
		{
			setSelectedIndex(next);
		}
	}

	/** Adds item at the end and returns its index. */
	public int addItem(Widget item)
	{
		items.add(item);
		return items.size() - 1;
	}

	public void removeItem(int index)
	{
		items.remove(index);
		// A selection past the end moves to the new last item; emptying the group leaves -1.
		if (selectedIndex >= items.size())
		{
			selectedIndex = items.size() - 1;
		}
	}

	public final int getSelectedIndex()
	{
		return selectedIndex;
	}

	/** Selects the item at index; an index past the items selects none. */
	public void setSelectedIndex(int index)
	{
		// An index at or past the end gives -1, none.
		selectedIndex = index < items.size() ? index : -1;
	}

	/** The left of the group; subclasses that place themselves say where. */
	public int getWidth()
	{
		return 0;
	}

	/** The top of the group; subclasses that place themselves say where. */
	public int getHeight()
	{
		return 0;
	}

	/** Drops the items and the selection. */
	public void reset()
	{
		items.clear();
		selectedIndex = -1;
	}

	/**
	 * Paints the items one below the other, each as high as it would be, the selected one in the
	 * focus colour on a bar of the movement colour, so it reads on the screen the others are drawn
	 * on.
	 */
	public void paint(Graphics g)
	{
		int y = getHeight();
		for (int i = 0; i < items.size(); i++)
		{
			Widget item = itemAt(i);
			if (i == selectedIndex)
			{
				g.setColor(movement.getColor());
				// The bar runs from the group's left to the display's right edge.
				g.fillRect(getWidth(), y, DisplayInfo.getInstance().getWidth() - getWidth(), item.getPreferredHeight());
				g.setColor(focus.getColor());
				item.paint(g, getWidth(), y);
			}
			else
			{
				// Unselected items are drawn in the movement colour.
				g.setColor(movement.getColor());
				item.paintUnselected(g, getWidth(), y);
			}
			y += item.getPreferredHeight();
		}
	}
}
