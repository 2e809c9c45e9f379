package unnamed;

/**
 * Told of what happens in a lobby session: players joining and quitting, games starting and
 * ending, the list of games changing; it runs on a thread of its own.
 */
public interface SessionListener extends LoopTask
{
	void onJoinEvent(int id, String status);

	/**
	 * Gets the whole list of games each time it changes.
	 */
	void onStateUpdate(ObjectList objects);

	void onStartEvent(int id);

	void onEndEvent(int id);

	void onQuitEvent(int id);
}
