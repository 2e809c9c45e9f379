package unnamed;

/**
 * Told of the commands chosen on a screen.
 */
public interface ScreenListener
{
	/**
	 * screen is the one the command was chosen on, so one listener can serve several screens.
	 */
	void commandAction(Command command, Widget2 screen);
}
