package unnamed;

/**
 * What an input method tells the field it edits: its caret moved (type 1) or its content changed
 * (type 2), with the caret and the content after.
 */
public final class TextInputEvent
{
	private final int type;
	private final int caret;
	private final String text;

	/**
	 * Both caret and text travel with either type, so a handler can read whichever it needs.
	 */
	public TextInputEvent(int type, int caret, String text)
	{
		this.type = type;
		this.caret = caret;
		this.text = text;
	}

	public final int getType()
	{
		return type;
	}

	public final int getCaret()
	{
		return caret;
	}

	public final String getText()
	{
		return text;
	}
}
