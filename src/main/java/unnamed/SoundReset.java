/*
 * reset writes only a null log entry and changes no sound state.
 */
package unnamed;

public final class SoundReset
{
	private static final SoundReset instance = new SoundReset();

	public static void reset()
	{
		Log2.log(null);
	}

}
