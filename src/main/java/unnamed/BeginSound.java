/*
 * Shared SoundFile for begin.wav, the last entry in GameSoundList's array.
 */
package unnamed;

public final class BeginSound extends SoundFile
{
	private static SoundTask instance = new BeginSound();

	private BeginSound()
	{
		super("resource:/wav/begin.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
