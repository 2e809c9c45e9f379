package unnamed;

/**
 * Where the display sends the commands the player chooses.
 */
interface ScreenEventSink
{
	KeyMapper getItem();

	/**
	 * Called once for each command chosen, with that command.
	 */
	void handleEvent(Command event);

	void setSlot(SlotWidget input);

	SlotWidget getSlot();
}
