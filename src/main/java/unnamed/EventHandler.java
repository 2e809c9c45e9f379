package unnamed;

/**
 * Contract for every listener the dispatchers hold.
 */
public interface EventHandler {

	/**
	 * All implementers of this contract must have a handle method.
	 */
	public void handle(SourcedEvent evt);
}
