package unnamed;

/**
 * Wraps a sound so restarts are spaced by an interval.
 */
public final class SoundPlayer implements Sound
{
	private Sound sound;
	private GameTimer timer = new GameTimer(0);

	private final Clock clock = Clock.getInstance();	

	public SoundPlayer(Sound player)
	{
		this.sound = player;

		// Get ready to play, once sound interval has exhausted.
		this.timer.hasElapsed(570);
	}

	/** Readies every sound that the source lists, then turns the source on. */
	public static void init(SoundSource sounds)
	{
		new SoundManager(sounds).initAll();
	}

	public final void start()
	{		
		try
		{			
			//Check if ready to play sound again
			if (this.timer.hasElapsed(clock.now()))
			{
				//OK re-play sound.
				this.sound.start();
			}
		}
		catch (Exception e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "Start", e));
		}
	}	

	public final void stop()
	{
		try
		{
			this.sound.stop();
		}
		catch (Exception e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "stop", e));
		}
	}

	public final void close()
	{
		// After close the sound is null, so later start or stop calls fail and are logged.
		this.sound.close();
		this.sound = null;
	}

	public final Sound getSound()
	{
		return this.sound;
	}

}
