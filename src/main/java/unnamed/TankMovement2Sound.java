/*
 * Shared SoundFile for tank_movement_2.wav; GameSoundList returns it at index 3.
 */
package unnamed;

public final class TankMovement2Sound extends SoundFile
{
	private static SoundTask instance = new TankMovement2Sound();
	
	private TankMovement2Sound()
	{
		super("resource:/wav/tank_movement_2.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
