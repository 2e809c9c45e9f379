/*
 * Holds one SoundQueue, separate from the queue in SoundQueueHolder.
 */
package unnamed;

public final class EffectQueueHolder
{
	private static final SoundQueue INSTANCE = new SoundQueue();

	public static SoundQueue getQueue()
	{
		return INSTANCE;
	}
}
