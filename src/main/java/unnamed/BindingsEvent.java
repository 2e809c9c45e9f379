package unnamed;

/**
 * Carries the key binding map that changed; it is null until set.
 */
public final class BindingsEvent extends SourcedEvent {

    private KeyBindingMap b;

    public BindingsEvent(final Object source) {

        super(source);
    }

    public final KeyBindingMap getBindings() {

        return b;
    }

    public final void setBindings(final KeyBindingMap bindings) {

        b = bindings;
    }

}
