/*
 * Shared SoundFile for tank_fire.wav; GameSoundList returns it at index 0.
 */
package unnamed;

public final class TankFireSound extends SoundFile
{
	private static SoundTask instance = new TankFireSound();

	private TankFireSound()
	{
		super("resource:/wav/tank_fire.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
