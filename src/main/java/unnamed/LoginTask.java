/*
 * Runnable that runs the login flow held by the login screen. If that flow throws, the exception
 * is logged, the user is told of a server error, the debug log is finished and the screen goes
 * back to the login state.
 */
package unnamed;

/**
 * Background task that performs the login.
 */
final class LoginTask implements Runnable
{
    final LoginScreen loginScreen;

    LoginTask( final LoginScreen loginScreen )
    {
            this.loginScreen = loginScreen;
    }

    @Override
    public final void run()
    {
            try
            {
                    this.loginScreen.performLogin();
            }
            catch ( final Exception e )
            {
                    AppContext.getInstance();
                    AppContext.getInstance();
                    Log2.log( LogRecordFactory.create( "Exception", this, "run", e ) );
                    
                    // Recovery runs in its own try so a failure while messaging or changing state
                    // is logged instead of escaping the task.
                    try
                    {
                            final String message = "Server Error. Please Try Again.";
                            CommandSender.getInstance().sendMessage( message );

                            DebugLogFactory.getInstance().finish();
                            this.loginScreen.screen.setState( GameStates.getInstance().loginState );
                    }
                    catch ( final Exception nE )
                    {
                            AppContext.getInstance();
                            Log2.log( LogRecordFactory.create( "Exception", this, new StringBuilder().append( "run nested exception" ).toString()
                            		, nE ) );
                    }
            }
    }
}
