package unnamed;

import java.util.Hashtable;

/**
 * The images made while the game runs, by name, until the start-up's reset clears them.
 */
public final class ImageCache
{
	private static final ImageCache instance = new ImageCache();
	private final Hashtable images = new Hashtable();

	public static ImageCache getInstance()
	{
		return instance;
	}

	public static void init()
	{
	}

	public final synchronized void clear()
	{
		images.clear();
	}
}
