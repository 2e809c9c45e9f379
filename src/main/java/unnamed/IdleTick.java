package unnamed;

/**
 * Tick used when no session is active: only idles.
 */
final class IdleTick extends ThreadHook {
    final GameLoop loop;

    IdleTick(GameLoop loop) {
        super();
        this.loop = loop;
    }

    @Override
    public final void step() throws InterruptedException {
        Thread.sleep(250);
        Thread.yield();
    }
}
