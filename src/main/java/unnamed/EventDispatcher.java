package unnamed;

/**
 * Event Dispatcher
 * Holds listeners and notifies them of events.
 */
public class EventDispatcher {

    /**
     * Listeners who have subscribed to events.
     */
    private ObjectList listeners = new ObjectList();

    /**
     * Fires an event to
     * all listeners registered with this object.
     *
     * @param evt SourcedEvent
     * @void
     */
    public synchronized void fireEvent(final SourcedEvent evt) {
        // Goes through in the order listeners were added; one failing listener is logged and the
        // loop carries on.
        for (int i = 0; i < listeners.size(); i++) {
            try {
                notifyListener(evt, (EventHandler)listeners.getAt(i));
            } catch (Exception ex) {
                Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
            }
        }
    }

    /**
     * Notify listener with triggered event
     *
     * @param evt SourcedEvent
     * @param listener EventHandler
     * @void
     */
    protected void notifyListener(final SourcedEvent evt, final EventHandler listener) {
        // Subclasses override this to call their own callback in place of handle.
        listener.handle(evt);
    }

    /**
     * Removes the specified Event Handler,
     * if present in the listeners being managed.
     *
     * @param handler EventHandler
     * @void
     */
    public synchronized void removeListener(final EventHandler handler){
        listeners.removeItem(handler);
    }

    /**
     * Clears all EventHandlers
     *
     * @void
     */
    public synchronized void clearListeners(){
        // Replaces the list instead of clearing it, so a list got earlier from getListeners keeps
        // its old entries.
        listeners = new ObjectList();
    }

    /**
     * Removes a listener without synchronization.
     *
     * @param handler EventHandler
     * @void
     */
    public void removeListenerUnsynchronized(EventHandler handler) {
        // Only for callers that already hold this dispatcher's lock, or where no other thread can
        // reach it.
        listeners.removeItem(handler);
    }

    /**
     * Provide access to the attached listeners.
     *
     * @return ObjectList
     */
    public final ObjectList getListeners(){
        // Gives back the live list without copying, so callers see and can change its contents.
        return listeners;
    }

    /**
     * Add unique listener.
     *
     * @param listener EventHandler
     */
    public final void addUniqueListener(EventHandler listener) {
        // Unsynchronized, so the check and the add can race with other threads.
        if (!listeners.contains(listener)) {
            listeners.addItem(listener);
        }
    }

    /**
     * Add unique listener synchronized.
     *
     * @param listener EventHandler
     */
    public final synchronized void addUniqueListenerSynchronized(EventHandler listener) {
        if (!listeners.contains(listener)) {
            listeners.addItem(listener);
        }
    }

    /**
     * Returns a listing of all event adapters currently attached to this dispatcher.
     *
     * @return String
     */
    @Override
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("Total Listeners: ");
        b.append(listeners.size());

        for (int i = 0; i < listeners.size(); i++) {
            try {
                EventHandler evtHndlr = (EventHandler)listeners.getAt(i);
                b.append(" Listener: ");
                b.append(evtHndlr);
            } catch (Exception ex) {
                Log2.log(LogRecordFactory.create("Exception", this, "toString", ex));
            }
        }
        return b.toString();
    }
}
