/*
 * Builds an AutoMoveCommand for an actor from a hashtable of settings. The visitor under
 * MoveCommand.VISITOR_KEY is required, and the MoveParams under MoveParams.DEFAULT_KEY are passed
 * on as found.
 */
package unnamed;

import java.util.Hashtable;

public final class DefaultMoveCommandFactory implements MoveCommandFactory {
	
	@Override
	public final BaseCommand create(Hashtable hashtable, Actor actor, InputQueue queue) {
		NullTransformer visitor = 
	      (NullTransformer)hashtable.get(MoveCommand.VISITOR_KEY);
	    
	    // A missing visitor fails at once through the unchecked rethrow, before any command is
	    // built.
	    if(visitor == null) {
	        try {
				throw new Exception("No Visitor Provided");
			} catch (Exception e) {
				throw sneakyThrow(e);
			}
	    }

	    MoveParams params = (MoveParams)hashtable.get(MoveParams.DEFAULT_KEY);

	    return new AutoMoveCommand(
	        actor,
	        queue,
	        params,
	        visitor
	    );
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
