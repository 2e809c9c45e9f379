/*
 * Bindings listener that, on each change, refreshes all trackers and then applies the event's
 * bindings to the layout's keyboard. The generic handle method only logs that the specific
 * callback must be used.
 */
package unnamed;

public final class KeyEventHandler2 implements BindingsListener {

    @Override
    public final void handle(final SourcedEvent ev) {
        
        ExceptionLogger.logException("Use Custom onEvent Methods for needed optimization", this);
    }

	@Override
	public final void onBindingsChanged(final BindingsEvent ev) {

        TrackerRegistry.getInstance().updateAll();

        final LayoutMappings lm = LayoutMappings.getInstance();
		final InputManager keyboard = lm.getKeyboard();
	    final KeyBindingMap bindings = ev.getBindings();
	    	    
	    LayoutMappings.apply(keyboard, bindings);
	}



}
