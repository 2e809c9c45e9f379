/*
 * Keeps a paused flag and a game timer; pausing resets the timer, and each call to setPaused is
 * reported to the listener.
 */
package unnamed;

public final class PauseController implements Pausable {

	private boolean paused;
	
	private final GameTimer timer;
	
	private PauseListener listener;
	
	public PauseController() {
		this.timer = new GameTimer(0);
		
		this.listener = NoOpPauseListener.getInstance();
	}

	@Override
	public final GameTimer getClock() {
		return timer;
	}

	@Override
	public final void setListener(PauseListener listener) {
		this.listener = listener;
	}

	@Override
	public final void setPaused(boolean paused) {
		this.paused = paused;

		// Only pausing resets the timer; resuming leaves it as it was.
		if(this.paused) {
			timer.reset();
		}

		// The listener is told on every call, even when the value has not changed.
		listener.onPauseChanged(paused);
	}
}
