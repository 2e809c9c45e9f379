/*
 * The handler contract that SingleSlotDispatcher calls with each text event it delivers.
 */
package unnamed;

public interface TextEventHandler extends EventHandler {
	void handleText(TextEvent evt);
}
