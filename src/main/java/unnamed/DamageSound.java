/*
 * Shared SoundFile for damage.wav; GameSoundList returns it at index 4.
 */
package unnamed;

public final class DamageSound extends SoundFile
{
	private static SoundTask instance = new DamageSound();

	private DamageSound()
	{
		super("resource:/wav/damage.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
