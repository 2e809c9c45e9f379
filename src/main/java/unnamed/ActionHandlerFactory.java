/*
 * Returns a recording handler when settings report scaled input, else a handler that does nothing.
 */
package unnamed;

public final class ActionHandlerFactory {
	
	public static ActionHandler create() {
		return (SettingsHolder.getSettings().isScaled())?
		       new RecordingActionHandler():
		       new NullActionHandler();
	}	
}
