package unnamed;

import android.app.Activity;

/**
 * The program's Activity base: its first start (phase 0) launches the game with the Activity's
 * intent and initializes it, which ends phase 0; later starts find the game running.
 */
public class StartupBase extends Activity
{
	private int phase;
	private BaseCanvas launcher;

	/** The MIDlet that a launch starts. */
	protected final void setLauncher(BaseCanvas launcher)
	{
		this.launcher = launcher;
	}

	protected final BaseCanvas getLauncher()
	{
		return launcher;
	}

	public final int getPhase()
	{
		return phase;
	}

	protected final Object getArgument()
	{
		// The Activity's intent serves as the launch argument.
		return getIntent();
	}

	protected void initialize()
	{
		// Ends phase 0, so getPhase gives 1 from then on unless something else sets it.
		phase = 1;
	}
}
