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
		// Only the first get fills the map; later gets return it as it stands.
		if (!loaded)
		{
			fill();
		}
		return bindings;
	}

	public final synchronized void load()
	{
		// Refills even when already loaded, then hands listeners the same map object.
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
		// Marked loaded before filling, so a later getBindingMap does not fill again.
		loaded = true;
		// Cleared in place rather than replaced, so holders of the map see the new bindings.
		bindings.reset();
		KeyBindingMap layout = createInputMapping();
		bindings.merge(layout);
		// merge binds each game key's whole list again, so a code bound to two game keys could
		// end on the first; the layout's last binding of each code stands.
		for (java.util.Enumeration keys = layout.getMap().keys(); keys.hasMoreElements();)
		{
			KeyBase mapping = (KeyBase) keys.nextElement();
			ObjectList codes = layout.getOrCreate(mapping);
			for (int i = 0; i < codes.size(); i++)
			{
				KeyBase code = (KeyBase) codes.get(i);
				if (layout.getMappingAt(code.getId()) == mapping)
				{
					bindings.bind(mapping, code);
				}
			}
		}
		bindings.init();
	}

	public final void addBindingsListener(BindingsListener listener)
	{
		listeners.add(listener);
	}
}
