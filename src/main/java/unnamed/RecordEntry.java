/*
 * Pairs a record id with its bytes for an enumeration's list; data is the store's own array, not a
 * copy.
 */
package unnamed;

final class RecordEntry
{
	private final RecordEnumerationImpl owner;
	int id;
	byte[] data;

	RecordEntry(RecordEnumerationImpl owner, int recordId, byte[] fields)
	{
		this.owner = owner;
		this.id = recordId;
		this.data = fields;
	}
}
