/*
 * A labelled one-line text input. StringItem draws the label, and below it is a box sized to
 * maxLength characters showing the content text, with a caret line while the field is focused. Key
 * presses go to a KeyInputHandler, which edits the text through setText, getText and
 * setCaretPosition.
 */
package unnamed;

public class TextField extends StringItem
{
	/**
	 * Index into the content text, from 0 to the text length.
	 */
	private int caretPosition;
	private int caretMargin = 1;

	private boolean caretVisible = false;
	private final TextBuffer content;
	/**
	 * Text must stay shorter than this; it also sets the box width in characters.
	 */
	private int maxLength;
	private final KeyInputHandler keyHandler;

	public TextField(ScreenHost owner, NullTransformer filter, String text, String key, int limit, TextureSource ctxBg, TextureSource ctxFg)
	{
		super(text, ctxBg, ctxFg);
		this.content = new TextBuffer(ctxBg, ctxFg);
		this.maxLength = limit;
		// The initial text is set on the buffer directly, so the length limit does not apply to
		// it.
		this.content.setText(key);

		this.keyHandler = new KeyInputHandler(owner, this, filter);
	}

	@Override
	public final void keyPressed(int keyCode)
	{
		this.keyHandler.keyPressed(keyCode);
	}

	@Override
	public final void paint(Graphics ctx, int w, int h)
	{
		int yOffset;
		// With a label, the box starts one line plus 4 pixels below h; without a label it starts
		// at h.
		if(getLabel().length() > 0)
		{
			yOffset = this.content.getLineHeight() + 4;
		}
		else
		{
			yOffset = 0;
		}
		
		super.paint(ctx, w, h);
			
		// Example: maxLength 10 and charWidth 6 give a box 60 pixels wide and a line height plus 4
		// tall.
		ctx.drawRect(w, h + yOffset, this.maxLength * FontInfo.getInstance().charWidth, this.content.getLineHeight() + 4);
		ctx.drawString(this.content.getText(), w + 2, h + yOffset, 0);

		if (this.caretVisible)
		{
			// vertical caret line at the current position
			int caretX = this.content.getOffsetForIndex(this.caretPosition) + w + 2;
			int margin = this.caretMargin;
			// The caret is a line at caretX, spanning the box height.
			ctx.clipRect(caretX, h + margin + yOffset, caretX, h + margin + (this.content.getLineHeight() + 4) + yOffset);
		}
	}

	/** A field not selected shows its text too, in the colour set. */
	@Override
	public final void paintUnselected(Graphics ctx, int w, int h)
	{
		paint(ctx, w, h);
	}
	/**
	 * Example: with maxLength 10, a 9-character text is kept and one of 10 or more is silently
	 * ignored.
	 */
	public final void setText(String text)
	{
		if (text.length() < this.maxLength)
		{
			this.content.setText(text);
		}
	}

	@Override
	public final boolean isTraversable()
	{
		return true;
	}

	public final String getText()
	{
		return this.content.getText();
	}

	/**
	 * Positions out of range wrap rather than clamp: left from 0 passes -1 and lands at the end,
	 * and right from the end passes length + 1 and lands at 0.
	 */
	public final void setCaretPosition(int position)
	{
		if (position > this.content.getText().length())
		{
			this.caretPosition = 0;
		}
		else if (position < 0)
		{
			this.caretPosition = this.content.getText().length();
		}
		else
		{
			this.caretPosition = position;
		}
	}

	@Override
	public final void setFocused(boolean focused)
	{
		// Focus shows the caret and losing focus hides it.
		if (focused)
		{
			this.caretVisible = true;
		}
		else
		{
			this.caretVisible = false;
		}

		super.setFocused(focused);
	}

	@Override
	public final int getPreferredHeight()
	{
		// The base height plus the box height of one line and 4 pixels.
		return super.getPreferredHeight() + this.content.getLineHeight() + 4;
	}

	/**
	 * The handler calls this after each caret move; only setFocused(false) hides the caret again.
	 */
	public final void showCaret()
	{
		this.caretVisible = true;
	}

	public final int getCaretPosition()
	{
		return this.caretPosition;
	}
}
