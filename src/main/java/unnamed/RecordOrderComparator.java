/*
 * Adapts the enumeration's RecordComparator to a java.util.Comparator over RecordEntry objects,
 * comparing their byte arrays.
 */
package unnamed;

import java.util.Comparator;

final class RecordOrderComparator implements Comparator
{
	private final RecordEnumerationImpl owner;

	RecordOrderComparator(RecordEnumerationImpl owner)
	{
		this.owner = owner;
	}

	@Override
	public final int compare(Object obj1, Object obj2)
	{
		int comparisonResult = 1;
		int result = RecordEnumerationImpl.getComparator(this.owner).compare(((RecordEntry) obj1).data, ((RecordEntry) obj2).data);
		// Only an exact 1 maps to 1 and 0 maps to 0; any other value maps to -1. For example, -1
		// gives -1, and so does 5.
		if (result == 0)
		{
			comparisonResult = 0;
		}
		else if (result != 1)
		{
			comparisonResult = -1;
		}

		return comparisonResult;
	}
}
