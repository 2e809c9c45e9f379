package unnamed;

/**
 * A command a screen offers: a label, a type and a priority; screens list lower priorities first.
 */
public class Command
{
	private final String label;
	private final int type;
	final int priority;
	private Item2 target;
	private boolean consumed;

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

	/** This command as chosen on item: it goes to the item's listener, not the screen's. */
	public final Command forItem(Item2 item)
	{
		// A copy with the same label, type and priority; this command stays global.
		Command bound = new Command(label, type, priority);
		bound.target = item;
		return bound;
	}

	/** A command of the whole screen rather than of one item. */
	public final boolean isGlobal()
	{
		// Commands made by the constructor are global; only forItem copies carry a target.
		return target == null;
	}

	public final Item2 getTarget()
	{
		return target;
	}

	/** Marks the command as handled. */
	public final void consume()
	{
		consumed = true;
	}
}
