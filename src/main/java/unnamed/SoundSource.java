/*
 * Contract for a list of sounds plus an on/off flag that SoundManager sets.
 */
package unnamed;

public interface SoundSource
{
	public void setEnabled(boolean enabled);
	
	public SoundTask[] getSounds();

	public boolean isEnabled();
}
