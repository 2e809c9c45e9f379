package unnamed;

import java.io.IOException;

/**
 * What loads its resources for the game states it supports.
 */
public interface Loadable
{
	boolean supports(int state);

	/**
	 * Declares InterruptedException, so a load may block and be interrupted.
	 */
	void load(int cycle) throws IOException, InterruptedException;

	boolean isReady();
}
