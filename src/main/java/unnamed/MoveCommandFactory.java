/*
 * Builds a command for an actor and an input queue from settings held in a hashtable.
 */
package unnamed;

import java.util.Hashtable;

public interface MoveCommandFactory {
	public BaseCommand create(Hashtable hashtable, Actor actor, InputQueue queue);
}
