package unnamed;

/**
 * Checks a form's input; the default validator accepts everything.
 */
public class Validator
{
	private static final Validator defaultValidator = new Validator();

	public static Validator getDefault()
	{
		return defaultValidator;
	}

	/**
	 * Always passes, so a form checked by the default validator is never refused and getErrors
	 * stays empty.
	 */
	public Boolean validate()
	{
		return CharsetRegistry.getInstance().TRUE;
	}

	/** The messages that say why the input is refused. */
	public ObjectList getErrors()
	{
		return new ObjectList();
	}
}
