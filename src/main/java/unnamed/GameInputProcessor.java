/*
 * Named key listener whose removePending skips the inherited removal and instead hands its whole
 * queue to an InputBatchHandler in one call. Any exception from the handler is logged and
 * swallowed, so it never reaches the caller.
 */
package unnamed;

public final class GameInputProcessor extends IndexedKeyListener {
	public GameInputProcessor(final String name, final InputBatchHandler handler) {
		super(new ObjectList(), -1);
		this.name = name;
		this.processor = handler;
	}

	@Override
	public final synchronized void removePending() {
		try {
			final ObjectList input = getQueue();
			this.processor.processInputs(input);
		} catch(Exception ex) {
			AppContext.getInstance().getClass();
			AppContext.getInstance().getClass();
			Log2.log(LogRecordFactory.create("Exception",
					this, "update", ex));
		}
	}

	@Override
	public final String toString() {
		// Yields the inherited text, then the marker, then the name.
		return new FastStringBuilder().append(super.toString()).append(logMarker)
				.append(name).toString();
	}

	private final String logMarker = " GameInputProcessorInterface: ";

	private final InputBatchHandler processor;

	private final String name;
}
