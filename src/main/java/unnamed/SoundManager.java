/*
 * Takes a SoundSource's sounds through their lifecycle. initAll calls play on each non-null sound,
 * which for a SoundFile creates its player, then enables the source. stopAll and closeAll call
 * stop or close on each sound's player where one exists. Each method asks the source for its list
 * again.
 */
package unnamed;

public final class SoundManager
{
	private final SoundSource sounds;
	
	public SoundManager(SoundSource soundSource)
	{
		this.sounds = soundSource;
	}

	public final void initAll()
	{
		String logMessage 	= null;
		
		Log2.log(null);

		DebugLog debugLog = DebugLogFactory.getInstance();
		SoundTask[] availableSounds = sounds.getSounds();
		
		IntegerCache integerCache = IntegerCache.getInstance();

		for (int i = 0; i < availableSounds.length; i++)
		{
			SoundTask sound = availableSounds[i];
			if (sound != null)
			{
				// The number comes from the array position, so log entries follow the source's
				// order.
				String index = integerCache.valueOf(i).toString();
				
				FastStringBuilder builder = new FastStringBuilder();
				builder.append("Index: ");
				builder.append(index);
				builder.append(" Sound: ");
				builder.append(sound.getClass().getName());
				logMessage = builder.toString();
				
				Log2.log(null);
				
				//Play/Start the sound
				sound.play();
				
				debugLog.log(100, "Initializing Sound: " + index);
			}
		}		
		
		// Reached only after every play returns; if one throws, the exception leaves initAll and
		// the source stays disabled.
		sounds.setEnabled(true);
		Log2.log(null);
	}

	public final void stopAll()
	{
		Log2.log(null);

		SoundTask[] availableSounds = sounds.getSounds();
		
		DebugLog debugLog = DebugLogFactory.getInstance();

		for (int i = 0; i < availableSounds.length; i++)
		{
			if (availableSounds[i] != null)
			{
				Sound player = availableSounds[i].getPlayer();
				// A sound whose play has not run has no player and is skipped.
				if (player != null)
				{
					player.stop();
					debugLog.log(100, "Stopping Sound: ", i);
				}
			}
		}
	}

	public final void closeAll()
	{
		Log2.log(null);

		SoundTask[] availableSounds = sounds.getSounds();
		
		DebugLog debugLog = DebugLogFactory.getInstance();
		
		for (int i = 0; i < availableSounds.length; i++)
		{
			if (availableSounds[i] != null)
			{
				Sound player = availableSounds[i].getPlayer();
				// closeAll does not disable the source or clear the task's player reference.
				if (player != null)
				{
					player.close();
					debugLog.log(100, "Closing Sound: ", i);
				}
			}
		}
	}
}
