/*
 * Shared SoundFile for error.wav, listed second in SoundList's two sounds.
 */
package unnamed;

public final class ErrorSound extends SoundFile
{
	private static SoundTask instance = new ErrorSound();

	private ErrorSound()
	{
		super("resource:/wav/error.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
