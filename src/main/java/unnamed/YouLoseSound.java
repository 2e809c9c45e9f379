/*
 * Shared SoundFile for youlose.wav; GameSoundList returns it at index 5.
 */
package unnamed;

public final class YouLoseSound extends SoundFile
{
	private static SoundTask instance = new YouLoseSound();

	private YouLoseSound()
	{
		super("resource:/wav/youlose.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
