/*
 * Singleton input listener that ignores every game key action. Generic events are only reported
 * through ExceptionLogger.
 */
package unnamed;

public final class IdleHandler extends InputListenerAdapter 
{
	@Override
	final public void handle(SourcedEvent event)
	{
		String message = "Use Custom onEvent Methods for needed optimization";
		ExceptionLogger.logException(message, this);
	}
	@Override
	final public void onGameKey(InputToGameKeyAction action)
	{
		
	}
	private IdleHandler() {
		
	}
	public static IdleHandler getInstance() {
		return INSTANCE;
	}
	private static final IdleHandler INSTANCE = new IdleHandler();
}
