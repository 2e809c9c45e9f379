/*
 * ToneControl whose close does nothing; inherited start and stop still record state.
 */
package unnamed;

public final class SilentTone extends ToneControl
{
	@Override
	public final void close()
	{
	}
}
