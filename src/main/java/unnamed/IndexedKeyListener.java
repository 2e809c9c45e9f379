package unnamed;

/**
 * A listener for one device index that queues key events and tracks pending ones.
 */
public class IndexedKeyListener extends InputQueue implements CompositeKeyListener {

    private final int index;
    
    public IndexedKeyListener(final ObjectList bindings, final int index) {
        super(bindings);
        this.index = index;

    }
    
    /**
     * Generic handling only logs; callers are meant to use the typed key callbacks.
     */
    @Override
    public final void handle(final SourcedEvent ev) {
        
        ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public synchronized void onKeyDown(final KeyEvent e) {

        super.enqueue(e);
        addPending(e);
        
    }

    @Override
    public synchronized void onKeyEvent(final KeyEvent keyEvent) {

    	super.enqueue(keyEvent);

    }

    @Override
    public synchronized void onKeyUp(final KeyEvent e) {

        addPending(e);
    }
    
    /** Its tank takes no keys for now: those queued are dropped. */
    public final void activate() {
        clear();
    }

    /** Its tank takes keys: those released since are taken away. */
    public final void deactivate() {
        removePending();
    }

    public final int getIndex() {
        
        return index;
    }

}
