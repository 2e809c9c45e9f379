package unnamed;

import java.util.Hashtable;

/**
 * The scores kept with saved games; reset forgets them.
 */
public class ScoreStore
{
	private final Hashtable scores = new Hashtable();

	public final synchronized void reset()
	{
		scores.clear();
	}
}
