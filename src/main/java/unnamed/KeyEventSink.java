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

	/**
	 * Hands the sink the display command and the log as input moves elsewhere; ignored by default.
	 */
	public void bind(Command display, DebugLog log){
		
	}
}
