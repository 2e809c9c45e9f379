package unnamed;

/**
*The pause listener interface.
*/
public interface PauseListener {

	/**
	*Called by a pausable when it changes between paused and unpaused states
	*@param isPaused Current state of paused
	*/
	public void onPauseChanged(boolean isPaused);
}
