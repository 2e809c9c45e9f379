package unnamed;

/**
*The pause interface.
*/
public interface Pausable {

	/**
	*Get the timer.
	*@return the timer
	*/
	public GameTimer getClock();
	
	/**
	*Set the paused state.
	*@param paused paused state
	*/
	public void setPaused(boolean paused);

	/**
	*Set a PauseListener that will be called when the pause value changes.
	*@param listener the PauseListener to call
	*/
	public void setListener(PauseListener listener);
}
