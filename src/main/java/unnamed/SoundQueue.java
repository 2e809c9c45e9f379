/*
 * First-in, first-out queue of SoundTasks. add skips a task the list already contains, and process
 * removes the head, starts its player, then trims the oldest entries so at most four wait. Errors
 * are logged, not thrown.
 */
package unnamed;

public final class SoundQueue
{
	private final ObjectList queue = new ObjectList();
	private int maxSize = 4;

	SoundQueue()
	{
	}	
	
	/**
	 * Add a Sound to the Sound Queue.
	 * 
	 * @param sound
	 */
	public final void add(SoundTask sound)
	{
		try
		{
			if (!this.queue.contains(sound))
			{		
				this.queue.add(sound);				
			}				
		}
		catch (Exception e)
		{
			Log2.write("Exception", this, "add");
		}
	}

	
	public final boolean isEmpty()
	{
		return queue.size() == 0;
	}

	public final boolean process()
	{
		boolean done = false;
		
		String logMethod = "process";
		String logMessage = null;
		
		SoundTask sound = null;
		
		try		
		{
			int queueSize = this.queue.size();
			if (queueSize > 0)
			{
				// The oldest entry plays first.
				sound = (SoundTask)this.queue.remove(0);
				if (sound != null)
				{
					// The player exists only after the task's play ran; a null player throws, is
					// logged, done stays false, and the task is already removed.
					sound.getPlayer().start();						
				}
				
				// if there are more than maxSize Sounds in this Queue, shrink it
				while (this.queue.size() > this.maxSize)
				{
					// Drops from the front: with six queued, one plays, leaving five, then the
					// oldest waiting one is dropped to leave four.
					this.queue.remove(0);
				}
				
				done = true;
			}
		}
		catch (Exception e)
		{
			String soundPath = sound != null ? sound.getPath() : ""; 		 			
			logMessage = "Exception: " + soundPath;			
			
			Log2.write(logMessage, this, logMethod);
		}
		
		return done;
	}
	
	public final void clear()
	{
		this.queue.clear();
	}
	
	public final String toString()
	{		
		return "Sounds In Queue: " + this.queue.size();		
	}
}
