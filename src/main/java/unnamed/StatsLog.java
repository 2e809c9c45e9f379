/*
 * Shared text log of statistics entries, appended in order.
 */
package unnamed;

public final class StatsLog {
	// Singleton
	//	=========================================================================
	private static final StatsLog instance = new StatsLog();

	private FastStringBuilder log = new FastStringBuilder();

	public static StatsLog getInstance() {
		return instance;
	}

	public final void addEntry(String s) {
		// The length check runs before the append, so the log can exceed 12000 characters by one
		// entry. After a clear, the marker text is added before the new entry.
		if (log.length() > 12000) {
			// Clear out the old entries.
			log.shrink(log.length());
			log.append("Old Stats Cleared");
		}
		log.append(s);
	}

	@Override
	public final String toString() {
		return log.toString();
	}
}
