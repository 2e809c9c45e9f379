/*
 * Shared SoundFile for youwin.wav; GameSoundList returns it at index 6.
 */
package unnamed;

public final class YouWinSound extends SoundFile
{
	private static SoundTask instance = new YouWinSound();

	private YouWinSound()
	{
		super("resource:/wav/youwin.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
