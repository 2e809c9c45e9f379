package unnamed;

/**
 * The field an input method edits: its text, at most maxSize long, its caret, and its constraints
 * (as a phone's: 0 any, 1 e-mail, 2 numeric, 3 phone number, 4 URL, 5 decimal); it takes the
 * input method's caret and content events.
 */
public final class TextFieldPeer
{
	private final int maxSize;
	private final int constraints;
	private String text;
	private int caret;

	public TextFieldPeer(String text, int maxSize, int constraints)
	{
		this.text = text;
		this.maxSize = maxSize;
		this.constraints = constraints;
		// The caret starts after the last character, so text must not be null.
		this.caret = text.length();
	}

	public final String getString()
	{
		return text;
	}

	public final int getCaretPosition()
	{
		return caret;
	}

	public final int getConstraints()
	{
		return constraints;
	}

	public final int getMaxSize()
	{
		return maxSize;
	}

	/**
	 * The caret is taken as given, with no check against the text's length.
	 */
	public final void onCaretEvent(TextInputEvent event)
	{
		caret = event.getCaret();
	}

	/**
	 * Only the text changes; the caret waits for its own event.
	 */
	public final void onContentEvent(TextInputEvent event)
	{
		text = event.getText();
	}
}
