package unnamed;

/**
 * A text field's input method, as a phone's: it edits the field it is bound to, in its input mode
 * (1 lower case, 2 upper case, 3 digits), within the field's length and constraints, and hands the
 * keys it does not take to the field's screen. A key given as a game action is taken as the key it
 * stands for.
 */
public abstract class TextInputBase implements InputHandler
{
	protected TextFieldPeer field;
	protected Widget2 parent;
	protected int maxLength;
	/** Text typed but not yet put in the field, and where; none here, as each key puts its own. */
	protected String pendingText;
	/**
	 * -1 marks no pending position.
	 */
	protected int pendingIndex = -1;
	/**
	 * Starts in lower case (mode 1).
	 */
	private int inputMode = 1;

	public final void bind(TextFieldPeer field, Widget2 parent)
	{
		this.field = field;
		this.parent = parent;
		this.maxLength = field.getMaxSize();
	}

	public abstract boolean handleKey(int keyCode, int downType, Widget2 parent);

	public abstract int mapKeyCode(int keyCode);

	public abstract int unmapKeyCode(int keyCode);

	public abstract void reset();

	@Override
	public final void handleInput(ActorManager manager, short key)
	{
		// The key is turned back into its raw code before handling; the bound parent gets keys not
		// taken.
		handleKey(unmapKeyCode(key), 0, parent);
	}

	public final int getInputMode()
	{
		return inputMode;
	}

	public final void setInputMode(int inputMode)
	{
		this.inputMode = inputMode;
	}

	/** Puts text at the caret in the mode's case; the digits mode takes digits only. */
	protected final void insertText(String text)
	{
		// Only the first character is checked, and an empty string throws here, so text must not
		// be empty.
		if (inputMode == 3 && !Character.isDigit(text.charAt(0)))
		{
			return;
		}
		// Mode 3 and any other mode keep the text as typed.
		final String typed = inputMode == 2 ? text.toUpperCase() : inputMode == 1 ? text.toLowerCase() : text;
		final int caret = field.getCaretPosition();
		// Example: "ab" with caret 1 and typed "x" gives "axb", caret 2.
		final String content = field.getString().substring(0, caret) + typed + field.getString().substring(caret);
		// The whole result is checked, so a numeric field refuses a minus anywhere but first.
		if (isValid(content, field.getConstraints()))
		{
			// Content goes first, so the caret never points past the text it belongs to.
			field.onContentEvent(new TextInputEvent(2, caret + typed.length(), content));
			field.onCaretEvent(new TextInputEvent(1, caret + typed.length(), content));
		}
	}

	/** Whether text suits constraints: numeric, decimal and phone numbers take their characters only. */
	protected final boolean isValid(String text, int constraints)
	{
		// The low 16 bits name the kind; any higher bits are flags and are ignored here.
		switch (constraints & 0xffff)
		{
		case 2:
			return text.matches("-?[0-9]*");
		case 3:
			return text.matches("[0-9+*#]*");
		case 5:
			// One optional point and leading minus: "-1.5", ".5" and "" all pass.
			return text.matches("-?[0-9]*[.]?[0-9]*");
		default:
			return true;
		}
	}
}
