/*
 * One shared list of two interface sounds, select then error, in a new array per call.
 */
package unnamed;

public final class SoundList extends SoundSet
{
	private static final SoundList instance = new SoundList();

	public static SoundList getInstance()
	{
		return instance;
	}

	public final SoundTask[] getSounds()
	{
		return new SoundTask[]{SelectSound.getInstance(), ErrorSound.getInstance()};
	}
}
