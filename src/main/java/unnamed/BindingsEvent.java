/*
 * Event that carries a KeyBindingMap to bindings listeners. The map starts null and is set after
 * construction through setBindings.
 */
package unnamed;

public final class BindingsEvent extends SourcedEvent {

    private KeyBindingMap bindings;

    public BindingsEvent(final Object source) {

        super(source);
    }

    public final KeyBindingMap getBindings() {

        return bindings;
    }

    public final void setBindings(final KeyBindingMap bindings) {

        this.bindings = bindings;
    }

}
