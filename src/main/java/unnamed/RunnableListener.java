package unnamed;

/**
 * Runs its runnable when asked to bring its indicator up to date.
 */
public abstract class RunnableListener implements IndicatorUpdater
{
	protected final Runnable runnable;

	protected RunnableListener(Runnable runnable)
	{
		this.runnable = runnable;
	}

	@Override
	public void refresh()
	{
		// Every refresh runs the runnable again; no call is skipped or merged.
		runnable.run();
	}
}
