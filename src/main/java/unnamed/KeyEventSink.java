package unnamed;

/**
 * receives key events; does nothing unless overridden
 *
 */
public class KeyEventSink {
	/**
	 * Default behaviour ignores the event.
	 */
	public void onKeyEvent(int keyCode,int deviceState){
		
	}
}
