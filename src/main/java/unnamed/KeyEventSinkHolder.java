/*
 * Singleton holding one plain KeyEventSink created with the holder; getSink returns that same sink
 * every time.
 */
package unnamed;

public final class KeyEventSinkHolder {
	private static final KeyEventSinkHolder instance = new KeyEventSinkHolder();
	
	public static KeyEventSinkHolder getInstance() {
		return instance;
	}
	
	private final KeyEventSink sink = new KeyEventSink();
	
	public final KeyEventSink getSink() {
		return sink;
	}
}
