package unnamed;

/**
 * The step while a lobby menu is put back to its start: the loading steps shown start again.
 */
public final class ResetScreen extends ThreadHook
{
	private static final ResetScreen instance = new ResetScreen();

	public static ResetScreen getInstance()
	{
		return instance;
	}

	@Override
	public final void step()
	{
		// Only the debug log is reset; that is what restarts the loading steps shown.
		DebugLogFactory.getInstance().reset();
	}
}
