/*
 * ThreadHook that, on each step, calls removePending on the bound holder's listener, for example
 * an ItemListForm's GameInputProcessor.
 */
package unnamed;

public final class RefreshAction
    extends ThreadHook
{

    private final ListenerHolder target;

    public RefreshAction(final ListenerHolder bound) {
        target = bound;
    }

    @Override
    public final void step() {
        target.getListener().removePending();
    }
}
