/*
 * Runnable scheduled by submitHighScore. It either opens the name-entry screen or submits its
 * scores directly. On any exception it logs and flushes the debug log.
 */
package unnamed;

final class ScoreSubmitTask implements Runnable {
	
	final BaseGame owner;
	
	final boolean showResult;
	
	final NameEntryScreen scoreReport;
	
	ScoreSubmitTask(final BaseGame game, final boolean showResult, final NameEntryScreen scoreReport) {
		this.owner = game;
		this.showResult = showResult;
		this.scoreReport = scoreReport;
	}
	
	@Override
	public final void run() {
		try {
			if (this.showResult) {
				this.scoreReport.open();
			} else {
				this.scoreReport.submitScores();
			}
			
		} catch (final Exception ex) {
			AppContext.getInstance();
			Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
			DebugLogFactory.getInstance().flush();
		}
	}
}
