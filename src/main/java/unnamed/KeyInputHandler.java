/*
 * Turns key codes into edits of one TextField. Left and right move the caret and show it;
 * setCaretPosition wraps the caret past either end of the text. A key name that the character
 * filter accepts is inserted at the caret, and delete removes the character before the caret. Each
 * change calls owner.invalidate so the screen repaints.
 */
package unnamed;

public final class KeyInputHandler
{
	private final KeyMapping keyMapping = KeyMapping.getInstance();
	private final KeyCodeRegistry keyTable = KeyCodeRegistry.getInstance();
	private final String lastName = StringConstants.getInstance().emptyString;
	private final ScreenHost owner;
	private final TextField field;
	private final NullTransformer charFilter;

	public KeyInputHandler(ScreenHost owner, TextField field, NullTransformer charFilter)
	{
		this.owner = owner;
		this.field = field;
		this.charFilter = charFilter;
	}

	private void moveCaret(int position)
	{
		this.field.setCaretPosition(position);
	}

	private void moveCaretAndRefresh(int position)
	{
		this.moveCaret(position);
		this.field.showCaret();
		this.owner.invalidate();
	}

	/**
	 * Returns false only for a key that matches none of left, right, insertable character or
	 * delete. It returns true in every other case, including a delete at caret 0 that changes
	 * nothing and a key whose name is lastName.
	 */
	public final boolean keyPressed(int keyCode)
	{
		boolean handled = false;
		KeyTests tests = KeyTests.getInstance();
		KeyBase key = this.keyTable.getKey(keyCode);
		String keyName = KeyTests.keyName(keyCode);
		Log2.write("Input: " + key + " Name: " + keyName, this, "keyPressed");
		if (keyName != this.lastName)
		{
			GameKey keyBinding = KeyBindings.getBindings().getMapping(keyCode);
			// A key counts as left when either its game binding is KEY_LEFT or the key table's own
			// left test matches it.
			if (keyBinding == this.keyMapping.KEY_LEFT || tests.matchesLeft(key))
			{
				Log2.write("Position Change", this, "keyPressed");
				// At caret 0 this passes -1, which setCaretPosition turns into the end of the
				// text.
				this.moveCaretAndRefresh(this.field.getCaretPosition() - 1);
				return true;
			}

			if (keyBinding == this.keyMapping.KEY_RIGHT || tests.matchesRight(key))
			{
				Log2.write("Position Change", this, "keyPressed");
				this.moveCaretAndRefresh(this.field.getCaretPosition() + 1);
				return true;
			}

			// The filter's result is compared by identity, so only that exact registry object
			// marks the key name as text to insert.
			if (this.charFilter.transform(keyName) == CharsetRegistry.getInstance().value)
			{
				Log2.write("Appending Text", this, "keyPressed");
				String prefix = this.field.getText().substring(0, this.field.getCaretPosition());
				String suffix = this.field.getText().substring(this.field.getCaretPosition(), this.field.getText().length());
				// setText may reject the result when it reaches maxLength; the caret then stays
				// before the same suffix.
				this.field.setText(prefix + keyName + suffix);
				// Example: text "abc", caret 1, key "x" gives prefix "a", suffix "bc", text
				// "axbc", and caret 4 - 2 = 2, just after the x. Counting from the suffix keeps
				// this right for names longer than one character.
				this.field.setCaretPosition(this.field.getText().length() - suffix.length());
				this.owner.invalidate();
				return true;
			}

			// Any key left unmatched here is reported as not handled.
			if (!tests.matchesDelete(key))
			{
				return handled;
			}

			Log2.write("Deleting Before Text", this, "keyPressed");
			int length = this.field.getText().length();
			// Nothing is removed on empty text or with the caret at 0.
			if (length > 0 && this.field.getCaretPosition() > 0)
			{
				// Example: "abc" with caret 2 gives "a" + "c" = "ac"; setText leaves the caret at
				// 2, and the next line moves it back to 1.
				String before = this.field.getText().substring(0, this.field.getCaretPosition() - 1);
				String after = this.field.getText().substring(this.field.getCaretPosition(), length);
				this.field.setText(before + after);
				this.moveCaret(this.field.getCaretPosition() - 1);
				this.owner.invalidate();
			}
		}

		return true;
	}
}
