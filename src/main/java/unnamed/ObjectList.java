/*
 * A growable array list: size counts the live slots, get, set and remove reject indexes at or past
 * it, and insertAt shifts later slots right, doubling the backing array when full. Lookups by
 * value use equals, with null matching null. The many two-name methods each forward to one core
 * method.
 */
package unnamed;

/**
 * A growable list of objects. The public arrays elements and items are the same backing array;
 * the slots from size() on are null.
 */
public class ObjectList
{
	public Object[] elements = new Object[10];
	public Object[] items = elements;
	private int count;

	public final int size()
	{
		return count;
	}

	public final int getCapacity()
	{
		return elements.length;
	}

	public final Object get(int index)
	{
		// Only the upper bound is checked here; a negative index fails in the array access itself.
		if (index >= count)
		{
			throw new ArrayIndexOutOfBoundsException(index);
		}
		return elements[index];
	}

	public final Object getAt(int index)
	{
		return get(index);
	}

	public final Object elementAt(int index)
	{
		return get(index);
	}

	/**
	 * The get call validates index first, so set never writes at or past size.
	 */
	public final void set(int index, Object item)
	{
		get(index);
		elements[index] = item;
	}

	public final void add(Object item)
	{
		insertAt(count, item);
	}

	public final void addItem(Object item)
	{
		add(item);
	}

	public final void insertAt(int index, Object item)
	{
		if (index < 0 || index > count)
		{
			throw new ArrayIndexOutOfBoundsException(index);
		}
		if (count == elements.length)
		{
			// Doubling: the eleventh add finds 10 of 10 slots used and moves them into a new array
			// of 20.
			Object[] grown = new Object[count * 2];
			System.arraycopy(elements, 0, grown, 0, count);
			// Both fields are reassigned so they keep naming one array.
			elements = items = grown;
		}
		// Shifts the tail right by one; when index equals count the length is zero and nothing
		// moves.
		System.arraycopy(elements, index, elements, index + 1, count - index);
		elements[index] = item;
		count++;
	}

	public final int indexOf(Object item)
	{
		for (int i = 0; i < count; i++)
		{
			if (item == null ? elements[i] == null : item.equals(elements[i]))
			{
				return i;
			}
		}
		return -1;
	}

	public final boolean contains(Object item)
	{
		return indexOf(item) >= 0;
	}

	public final Object remove(int index)
	{
		Object item = get(index);
		System.arraycopy(elements, index + 1, elements, index, count - index - 1);
		// Decrementing before the write clears the old last slot, which is now past size.
		elements[--count] = null;
		return item;
	}

	public final Object removeAt(int index)
	{
		return remove(index);
	}

	public final boolean remove(Object item)
	{
		int index = indexOf(item);
		if (index >= 0)
		{
			remove(index);
		}
		return index >= 0;
	}

	public final boolean removeItem(Object item)
	{
		return remove(item);
	}

	public final void clear()
	{
		while (count > 0)
		{
			elements[--count] = null;
		}
	}

	public final Object[] toArray(Object[] array)
	{
		// The caller's array must hold at least size slots or arraycopy throws; nothing is
		// allocated here.
		System.arraycopy(elements, 0, array, 0, count);
		return array;
	}
}
