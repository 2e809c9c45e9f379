/*
 * Keeps a sound's path and player; player stays null until a subclass's play assigns it, and run
 * starts it, logging any exception, a null player included.
 */
package unnamed;

public class SoundTask implements Runnable
{
	protected Sound player;
	private String path;

	protected SoundTask(String path)
	{
		this.path = path;
	}
	
	public void play()
	{
		
	}

	public final String getPath()
	{
		return this.path;
	}

	public final Sound getPlayer()
	{
		return this.player;
	}

	public void run()
	{
		try
		{
			this.player.start();
		}
		catch (Exception e)
		{
			Log2.write("Exception", this, "run");
		}
	}	
}
