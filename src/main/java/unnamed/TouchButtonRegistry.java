/*
 * Holds the button list that rendering and touch handling read, with a suspend mode. setList(true,
 * null) swaps in the empty default list and keeps the real list pending. setList(false, null)
 * makes the pending list live again and ends the suspension. A new list set during suspension
 * waits as pending until then.
 */
package unnamed;

public final class TouchButtonRegistry {
    private final static TouchButtonRegistry INSTANCE = new TouchButtonRegistry();

    private final ObjectList defaultList = new ObjectList();
    private ObjectList currentList;
    private ObjectList pendingList;
    private boolean suspended;

    private TouchButtonRegistry() {
        super();
        
        suspended = false;
        currentList = defaultList;
        pendingList = defaultList;
    }
    
    public final static TouchButtonRegistry getInstance() {
        return INSTANCE;
    }
    
    /**
     * A non-null list always becomes pending and goes live only when not suspended. A second
     * suspend call is ignored, so the saved list is not overwritten with the default.
     */
    public final synchronized void setList(boolean isEnabled, ObjectList list) {
        if (list != null) {
            pendingList = list;
            
            if ( ! suspended) {
                currentList = pendingList;
            }
        } 
        else if (isEnabled) {
            if ( ! suspended) {
                suspended = true;
                pendingList = currentList;
                currentList = defaultList;
            }
        } 
        else {
            currentList = pendingList;
            suspended = false;
        }
    }
    
    /**
     * Points both current and pending at the default list; the suspended flag is left unchanged.
     */
    public final void reset() {
        currentList = defaultList;
        setList(false, defaultList);
    }

    protected final ObjectList getList() {
        return currentList;
    }
}
