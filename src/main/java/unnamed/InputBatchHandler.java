package unnamed;

/**
 * handles the queued key events as one batch
 * 
 */
public interface InputBatchHandler {
	/**
	 * Receives the live queue rather than a copy.
	 */
	public void processInputs(ObjectList keys);
}
