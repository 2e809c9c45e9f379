package unnamed;

/**
 * Holds the key bindings of a keyboard layout. Loading fills the same map anew from the layout's
 * mapping and tells the listeners, so whoever holds the map sees the new bindings.
 */
public abstract class InputMappingProvider
{
	private final KeyBindingMap bindings = new KeyBindingMap();
	private final ObjectList listeners = new ObjectList();
	private boolean loaded;

	protected abstract KeyBindingMap createInputMapping();

	public final synchronized KeyBindingMap getBindingMap()
	{
		if (!loaded)
		{
			fill();
		}
		return bindings;
	}

	public final synchronized void load()
	{
		fill();
		BindingsEvent event = new BindingsEvent(this);
		event.setBindings(bindings);
		for (int i = 0; i < listeners.size(); i++)
		{
			((BindingsListener) listeners.get(i)).onBindingsChanged(event);
		}
	}

	private void fill()
	{
		loaded = true;
		bindings.reset();
		bindings.merge(createInputMapping());
		bindings.init();
	}

	public final void addBindingsListener(BindingsListener listener)
	{
		listeners.add(listener);
	}
}
