/*
 * Singleton that queues a sound and then fires a TextEvent carrying the message through the shared
 * SingleSlotDispatcher. The player count, flag and dispatcher are captured once at construction,
 * while the viewport is read again on every dispatch. sendMessage queues the error sound;
 * sendNotice and sendAlert both queue the select sound.
 */
package unnamed;

public final class CommandSender {

    private static final CommandSender instance = new CommandSender();

    private final Integer playerCount;
    private final Boolean flag;
    private final SingleSlotDispatcher dispatcher;

    public static CommandSender getInstance() {
        return instance;
    }

    public CommandSender() {
        playerCount = IntegerCache.getInstance().valueOf(2);
        flag = CharsetRegistry.getInstance().enabled;

        dispatcher = SingleSlotDispatcher.getInstance();

    }

    private void dispatch(final String msg) {

        final TextEvent e = new TextEvent(this, msg, playerCount, ResourceRegistry.getInstance().viewport, flag);
        dispatcher.fireEvent(e);
    }

    public final void sendMessage(final String msg) {

        // The sound is queued before dispatch, so it stays queued even if firing the event throws.
        SoundQueueHolder.getQueue().add(ErrorSound.getInstance());

        dispatch(msg);
    }

    public final void sendNotice(final String msg) {

        SoundQueueHolder.getQueue().add(SelectSound.getInstance());

        dispatch(msg);
    }

    public final void sendAlert(final String msg) {

        SoundQueueHolder.getQueue().add(SelectSound.getInstance());

        dispatch(msg);
    }
}
