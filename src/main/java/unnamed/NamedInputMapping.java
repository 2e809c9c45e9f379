package unnamed;

/**
 * A named set of key bindings, filled by its subclass.
 */
public abstract class NamedInputMapping
{
	private final String name;
	private final KeyBindingMap inputMap = new KeyBindingMap();

	protected NamedInputMapping(String name)
	{
		this.name = name;
	}

	public final KeyBindingMap getInputMap()
	{
		return inputMap;
	}

	@Override
	public String toString()
	{
		// The name, so a mapping prints as its name wherever it is listed.
		return name;
	}
}
