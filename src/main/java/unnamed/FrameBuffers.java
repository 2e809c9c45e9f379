/*
 * Singleton double buffer built around a pool. currentObjects is the list being filled this frame.
 * swapBuffers returns that list, keeps it in the local queue and takes a fresh one from the pool.
 * Lists kept on the previous swap are passed to pool.returnIdle first. The shared queue holds
 * outgoing messages until flushObjects recycles and empties it, and clearAll resets all three
 * lists and the pool.
 */
package unnamed;

/**
 * Functionality for double buffering objects.
 *
 */
public final class FrameBuffers {
    private final ObjectList localQueue;
    private final ObjectList sharedQueue;
    private final PoolWithQueue pool;
    private ObjectList currentObjects;


    /**
     * Constructor.
     */
    public FrameBuffers() {
        localQueue = new ObjectList();
        sharedQueue = new ObjectList();
        pool = new PoolWithQueue(new PooledObjectFactory());

        // If take throws, the failure is only logged and currentObjects stays null.
        try {
            currentObjects = (ObjectList) pool.take();
        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "Constructor", e));
        }
    }

    private static final FrameBuffers instance = new FrameBuffers();

    public static FrameBuffers getInstance() {
        return instance;
    }

    public final void clearAll() {
        localQueue.clear();
        sharedQueue.clear();
        currentObjects.clear();
        pool.reset();
    }

    public final void flushObjects() {

        ObjectList moveQueue = sharedQueue;
        ActorSessionMessage message;

        // The cast requires every entry in the shared queue to be an ActorSessionMessage.
        for (int i = 0, moveCount = moveQueue.size(); i < moveCount; ++i) {

            message = (ActorSessionMessage) moveQueue.get(i);

            message.recycle();

        }

        sharedQueue.clear();

    }

    public final  ObjectList swapBuffers() {
        // Lists handed out by the previous swap go to returnIdle before this swap's list joins the
        // queue.
        pool.returnIdle(localQueue);

        final ObjectList frontBuffers = currentObjects;
        localQueue.add((Object) frontBuffers);
        currentObjects = (ObjectList) pool.take();

        return frontBuffers;
    }

    public final ObjectList getSharedList() {
        return sharedQueue;
    }

    public final ObjectList getCurrentList() {
        return currentObjects;
    }
}
