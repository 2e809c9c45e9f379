/*
 * Lists eight game sounds. Each call builds a new array of the same shared instances, and that
 * array position is the index SoundManager logs.
 */
package unnamed;

public class GameSoundList extends SoundSet
{
	public final SoundTask[] getSounds()
	{
		return new SoundTask[]
					{		
							TankFireSound.getInstance(),
							TankMovementSound.getInstance(),
							
							TankFire2Sound.getInstance(),
							TankMovement2Sound.getInstance(),							
								
							DamageSound.getInstance(),
							
							YouLoseSound.getInstance(),
							YouWinSound.getInstance(),
							BeginSound.getInstance()
					};		
	}
}
