/*
 * Base sound source: enabled starts false and the list is empty until a subclass replaces
 * getSounds.
 */
package unnamed;

public class SoundSet implements SoundSource
{
	private boolean enabled;

	public final void setEnabled(boolean flag)
	{
		this.enabled = flag;
	}

	public SoundTask[] getSounds()
	{
		return new SoundTask[0];
	}

	public final boolean isEnabled()
	{
		return this.enabled;
	}
}
