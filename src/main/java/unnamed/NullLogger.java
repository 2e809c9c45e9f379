/*
 * Shared Logger instance, created when the class loads.
 */
package unnamed;

public final class NullLogger implements Logger {
	private static Logger instance = new NullLogger();
	
	public static Logger getInstance() {
		return instance;
	}
}
