package unnamed;

/**
 * What the title paints over its layers in each of its states: playback, menu, high scores.
 */
public interface StateSet extends PaintTarget
{
	/**
	 * state is 0 for playback, 1 for the menu or 2 for the high scores.
	 */
	void setState(int state);
}
