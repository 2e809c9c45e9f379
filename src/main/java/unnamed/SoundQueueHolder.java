/*
 * Holds one shared SoundQueue, separate from EffectQueueHolder's queue.
 */
package unnamed;

public final class SoundQueueHolder
{
	private static final SoundQueue INSTANCE = new SoundQueue();

	public static SoundQueue getQueue()
	{
		return INSTANCE;
	}
}
