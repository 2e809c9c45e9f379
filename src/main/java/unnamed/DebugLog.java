package unnamed;

/**
 * A trace of the steps of a long job, each with its level and the milliseconds since the last
 * step, written to the log when flushed or painted on the screen.
 */
public final class DebugLog implements Resettable
{
	private final StringBuilder steps = new StringBuilder();
	/**
	 * Timing starts when the log is made, so the first step counts from then.
	 */
	private long start = Clock.getInstance().now();
	private long last = start;
	private boolean timing = true;

	public final synchronized void log(int level, String label)
	{
		long now = Clock.getInstance().now();
		steps.append(label).append(" [").append(level).append(']');
		if (timing)
		{
			// After stopProfiling steps are logged without their elapsed time.
			steps.append(" +").append(now - last).append("ms");
		}
		steps.append('\n');
		// Updated even when untimed, so each gap is measured from the step before.
		last = now;
	}

	/** A numbered stage of the step that label names. */
	public final void log(int level, String label, int stage)
	{
		log(level, label + stage);
	}

	public final synchronized void flush()
	{
		if (steps.length() > 0)
		{
			Log2.write(steps.toString(), this, "flush");
			steps.setLength(0);
		}
	}

	/** Writes what is left and ends the timing of this job. */
	public final void finish()
	{
		// The total goes in before the flush so it gets written; timing stops last.
		dumpProfile();
		flush();
		stopProfiling();
	}

	/** Paints the steps not yet flushed, one line each from the top left. */
	public final synchronized void paint(Graphics g)
	{
		// Only unflushed steps show; after a flush this paints one empty line.
		String[] lines = steps.toString().split("\n");
		int height = g.getFont().getHeight();
		for (int i = 0; i < lines.length; i++)
		{
			g.drawString(lines[i], 0, i * height, TextAnchor.DEFAULT);
		}
	}

	public final synchronized void reset()
	{
		steps.setLength(0);
		// Restarts both clocks and turns timing back on.
		start = last = Clock.getInstance().now();
		timing = true;
	}

	public final synchronized void dumpProfile()
	{
		steps.append("Total: ").append(Clock.getInstance().now() - start).append("ms\n");
	}

	public final synchronized void stopProfiling()
	{
		timing = false;
	}
}
