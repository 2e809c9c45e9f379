package unnamed;

/**
 * A command a screen offers: a label, a type and a priority; screens list lower priorities first.
 */
public class Command
{
	private final String label;
	private final int type;
	final int priority;

	public Command(String label, int type, int priority)
	{
		this.label = label;
		this.type = type;
		this.priority = priority;
	}

	public final String getLabel()
	{
		return label;
	}

	public final int getPriority()
	{
		return priority;
	}
}
