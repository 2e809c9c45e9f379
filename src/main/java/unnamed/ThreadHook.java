/*
 * Shared per-step hook whose step does nothing. Subclasses override it.
 */
package unnamed;

public class ThreadHook {

	private final static ThreadHook instance = new ThreadHook();

	public static ThreadHook getInstance() {
		return instance;
	}

	public void step() throws InterruptedException {
	}
}
