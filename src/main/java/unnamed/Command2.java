package unnamed;

/**
 * A menu item that turns the option it names on and off; it shows selected while on.
 */
public class Command2 extends Item2
{
	public Command2(String label)
	{
		super(label);
	}

	@Override
	public boolean fire()
	{
		ObjectList active = KeyDownListener.getInstance();
		// Removing fails only when the option is off, so each call flips it.
		if (!active.remove(getText()))
		{
			active.add(getText());
		}
		return super.fire();
	}
}
