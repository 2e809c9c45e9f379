/*
 * Sound that only records state: startValue is 100 after construction, 400 after start and 300
 * after stop; volume starts at 0 and close does nothing.
 */
package unnamed;

public class ToneControl implements Sound
{
	public static String TAG = "ToneControl";
	protected ObjectList sound;
	private int volume;
	private int startValue;

	public ToneControl()
	{
		setSound(new ObjectList());
		setVolume(0);

		setStartValue(100);
	}

	private synchronized void setSound(ObjectList sound)
	{
		this.sound = sound;
	}

	private synchronized void setStartValue(int startValue)
	{
		this.startValue = startValue;
	}

	public synchronized void start()
	{
		setStartValue(400);
	}

	public synchronized void setVolume(int volume)
	{
		this.volume = volume;
	}

	public synchronized void stop()
	{
		setStartValue(300);
	}

	public void close()
	{
	}
}
