/*
 * Rebuilds one enumeration when its store reports change code 1, 3 or 4. Code 2, which reads send,
 * is ignored, so reading a record does not rebuild the list.
 */
package unnamed;

final class StoreChangeListener implements RecordListener
{
	private final RecordEnumerationImpl enumeration;

	StoreChangeListener(RecordEnumerationImpl enumeration)
	{
		this.enumeration = enumeration;
	}

	@Override
	public final void onStoreChanged(int changeType)
	{
		if (changeType == 1 || changeType == 3 || changeType == 4)
		{
			this.enumeration.rebuildRecords();
		}

	}
}
