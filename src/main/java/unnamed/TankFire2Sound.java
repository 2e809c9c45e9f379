/*
 * Shared SoundFile for tank_fire_2.wav; GameSoundList returns it at index 2.
 */
package unnamed;

public final class TankFire2Sound extends SoundFile
{
	private static SoundTask instance = new TankFire2Sound();
	
	private TankFire2Sound()
	{
		super("resource:/wav/tank_fire_2.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
