/*
 * Shared SoundFile for select.wav, listed first in SoundList's two sounds.
 */
package unnamed;

public final class SelectSound extends SoundFile
{
	private static SoundTask instance = new SelectSound();

	private SelectSound()
	{
		super("resource:/wav/select.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
