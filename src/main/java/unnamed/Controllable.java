package unnamed;

/**
 * The gate of what a controller drives: on while it is out of play.
 */
public interface Controllable
{
	/**
	 * True takes the driven thing out of play; false brings it back.
	 */
	void setEnabled(boolean enabled);

	boolean isEnabled();
}
