/*
 * Produces ids from one shared counter message. Each call stamps it with the lobby owner id and
 * raises the first value by one, wrapping from Integer.MAX_VALUE to 0, and returns that same
 * mutable object every time.
 */
package unnamed;

public final class IdGenerator {

    private static ActorIdMessage counter = new ActorIdMessage();
	
	public static Object nextId() {

        counter.setSecondValue(GameStateHolder.getInstance().getState().getOwnerId());
        int id = counter.getFirstValue();
		
		if (id == Integer.MAX_VALUE) {

            counter.setFirstValue(0);
			
		} else {
            counter.setFirstValue(id + 1);
		} 

		return counter;
	}
}
