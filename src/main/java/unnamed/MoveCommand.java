package unnamed;

/**
*A move command for units.
*/
public class MoveCommand extends BaseCommand implements KeyIdentified {

    /**
    *The key under which the visitor is provided.
    */
    public static final Integer VISITOR_KEY = IntegerCache.getInstance().valueOf(2);
    
    /**
    *The fallback key.
    */
    public static final Integer FALLBACK_KEY = IntegerCache.getInstance().valueOf(1);

    /**
    *The last key that was used to move the unit.
    */
    private int lastKey;

    /**
    *The event factory.
    */
    private final KeyEvents commandFactory;

    /**
    *The command unit.
    */
    private final Actor unit;
    
    private final InputQueue queue;

    /**
    *Create a new move command for a unit.
    *@param unit The move command unit.
    *@param queue The queue that receives the key events.
    */
    public MoveCommand(Actor unit, InputQueue queue) {
        // -1 means no key yet; dispatch and the visitor skip it.
        lastKey = -1;
        commandFactory = KeyEvents.getInstance();
        this.unit = unit;
        this.queue = queue;
    }

    /**
    *Move the unit.
    *@param keyCode The key code number.
    */
    public final void dispatch(int keyCode) {
        // -1 stands for "no key", so nothing is queued for it.
        if(keyCode != -1) {
            queue.enqueue(commandFactory.getEvent(this, keyCode));
        }
    }

    /**
    *Not implemented; always throws.
    */
    @Override
    public void execute() {
        // Wrapping the checked exception in sneakyThrow lets execute keep a signature without a
        // throws clause.
        try {
        	throw new Exception("Not Implemented");
        } catch(Exception exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
    *Set the last key that was used to move the unit.
    *@param value The new key code number.
    */
    public final void setLastKey(int value) {
        lastKey = value;
    }

    /**
    *Get the last key that was used to move the unit.
    *@return Current key code number.
    */
    public final int getLastKey() {
        return lastKey;
    }

    /**
    *Get the unit of this command.
    *@return the unit
    */
    public final Actor getUnit() {
        return unit;
    }
    
    @Override
    public final int getKeyId() {
    	// Every move command, subclasses included, reports the key id 1.
    	return 1;
    }
    
    public String toString() {
        FastStringBuilder stringbuilder = new FastStringBuilder();
        TextConstants.getInstance().getClass();
        stringbuilder.append("\n");
        stringbuilder.append(getClass().getName());
        stringbuilder.append(" LastKey: ");
        // Key codes 1, 6, 5, 2 and 8 map to UP, DOWN, RIGHT, LEFT and FIRE; every other code
        // prints UNKNOWN KEY.
        int key = lastKey;
        stringbuilder.append(key == 1 ? "UP" : key == 6 ? "DOWN" : key == 5 ? "RIGHT" : key == 2 ? "LEFT" : key == 8 ? "FIRE" : "UNKNOWN KEY");
        return stringbuilder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception is thrown unwrapped even though the
        // signature claims RuntimeException.
        throw (T) thrown;
    }
}
