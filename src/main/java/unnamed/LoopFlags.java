package unnamed;

/**
 * How the game loop runs: on the game's own thread (controller loop off), on a timed loop, and
 * whether a halt stops the controller.
 */
public final class LoopFlags
{
	private static final LoopFlags instance = new LoopFlags();
	/**
	 * All three start at 0: the loop runs on the game's own thread, untimed, and a halt leaves the
	 * controller running.
	 */
	public final Entry controllerLoop = new Entry("CONTROLLER_LOOP", 0);
	public final Entry stopOnHalt = new Entry("STOP_ON_HALT", 0);
	public final Entry timedLoop = new Entry("TIMED_LOOP", 0);

	public static LoopFlags getInstance()
	{
		return instance;
	}
}
