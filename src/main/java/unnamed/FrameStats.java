/*
 * Counts frames and paints since the last reset. toString turns the total timer's elapsed time
 * into whole seconds and renders totals and per-10-second rates, or a notice when under one second
 * has passed.
 */
package unnamed;

/**
 * Tracks the number of frames and paints processed.
 */
public class FrameStats {

	// Time
	// ==========================================================
	private final IntervalTimer totalTimer = new IntervalTimer(Integer.MAX_VALUE);
	private final IntervalTimer recentTimer = new IntervalTimer(2000);
	private long totalFrames;
	private long totalPaints;

	protected final Clock clock;
	{
		clock = Clock.getInstance();
	}

	// Labels
	// ============================================
	private final int updateInterval;
	{
		updateInterval = TimingConfig.getInstance().interval;
	}

	protected final String notEnoughTimeText;
	{
		notEnoughTimeText = "Not enough Time to Calculate";
	}

	private final String emptyText;
	{
		emptyText = StringConstants.getInstance().emptyString;
	}

	private final String[] labels;
	{
		// format uses only the even entries as labels. The odd entries are empty placeholders.
		labels = new String[] { " Total Time: ", emptyText, " Total Frames: ", emptyText, " Frames/10 Sec: ", emptyText, " Total Paints: ", emptyText,
			" Paints/10 Sec: ", emptyText };
	}

	private final char spaceChar;
	{
		spaceChar = ' ';
	}

	private final char plusChar;
	{
		plusChar = '+';
	}

	private final char markChar;
	{
		markChar = 'X';
	}

	private final char[][] labelChars;
	{
		labelChars = new char[][] { { 'F', 'r', 'a', 'm', 'e', 's', '/', '1', '0', 'S', 'e', 'c', ':' }, { markChar, markChar },
			{ 'P', 'a', 'i', 'n', 't', 's', '/', '1', '0', 'S', 'e', 'c', ':' }, { markChar, markChar } };
	}

	private final TextFormatter formatter;
	{
		formatter = TextFormatter.getInstance();
	}

	/**
	 * timeStamp is in seconds and must be nonzero, or the rate divisions throw
	 * ArithmeticException. toString calls this only when the value is positive. The paint figures
	 * and trailing newline appear only once a paint has been counted.
	 */
	public final String format(long timeStamp) {
		FastStringBuilder stringBuilder = new FastStringBuilder();
		stringBuilder.append(labels[0]);
		stringBuilder.append(timeStamp);
		stringBuilder.append(labels[2]);
		stringBuilder.append(totalFrames);
		stringBuilder.append(labels[4]);
		// Integer division, e.g. 250 frames over 60 seconds gives 41 per 10 seconds.
		stringBuilder.append(totalFrames * 10 / timeStamp);

		if (totalPaints > 0) {
			stringBuilder.append(labels[6]);
			stringBuilder.append(totalPaints);
			stringBuilder.append(labels[8]);
			stringBuilder.append(totalPaints * 10 / timeStamp);
			stringBuilder.append(TextConstants.getInstance().newline);
		}

		return stringBuilder.toString();
	}

	/**
	 * Not final, so subclasses may hook into each tick.
	 */
	public void tick() {
		// NoOp.
	}

	/**
	 * Restarts the total timer and zeroes both counters together, so the rates stay consistent.
	 */
	public final void reset() {
		totalTimer.reset();
		totalPaints = 0;
		totalFrames = 0;
	}

	public final void countFrame() {
		totalFrames++;
	}

	public final void countPaint() {
		totalPaints++;
	}

	protected final IntervalTimer getTimer() {
		return totalTimer;
	}

	@Override
	public String toString() {
		// Elapsed time is divided by 1000 with integer division, so anything under 1000 gives 0
		// and the notice is returned instead of a division by zero.
		long elapsedTime = totalTimer.elapsed(clock.now()) / 1000;
		if (elapsedTime > 0) {
			return format(elapsedTime);
		} else {
			return notEnoughTimeText;
		}
	}
}
