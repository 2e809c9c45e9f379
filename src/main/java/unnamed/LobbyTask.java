/*
 * Runnable that shows the lobby screen through the login controller; any exception is logged and
 * swallowed without changing state.
 */
package unnamed;

final class LobbyTask implements Runnable
{
	final LoginScreen loginScreen;

	LobbyTask( final LoginScreen loginScreen )
	{
		this.loginScreen = loginScreen;
	}

	@Override
    public final void run()
	{
		try
		{
            this.loginScreen.showLobbyScreen();
		}
		catch ( final Exception e )
		{
			AppContext.getInstance();
			AppContext.getInstance();
			Log2.log( LogRecordFactory.create( "Exception", this, "run", e ) );
		}
	}
}
