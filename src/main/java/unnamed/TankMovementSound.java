/*
 * Shared SoundFile for tank_movement.wav; GameSoundList returns it at index 1.
 */
package unnamed;

public final class TankMovementSound extends SoundFile
{
	private static SoundTask instance = new TankMovementSound();
	
	private TankMovementSound()
	{
		super("resource:/wav/tank_movement.wav");
	}

	public static SoundTask getInstance()
	{
		return instance;
	}
}
