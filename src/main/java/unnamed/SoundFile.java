package unnamed;

public class SoundFile extends SoundTask
{
	protected SoundFile(String filename)
	{
		// Pass file to Sound Task
		super(filename);
	}

	/**
	 * Each call builds a new player for this file's path, replacing any earlier one.
	 */
	public final void play()
	{
		super.player = new SoundPlayer(SoundPlatform.open(getPath()));
	}
}
