package unnamed;

/**
 * A step that the runnable controller runs on each frame; the empty task does nothing and marks
 * that nothing runs.
 */
public abstract class Task implements Runnable
{
	private static final Task EMPTY = new Task()
	{
		@Override
		public void run()
		{
		}
	};

	/**
	 * Always the same instance, so it can be compared by identity.
	 */
	public static Task empty()
	{
		return EMPTY;
	}
}
