package unnamed;

import android.view.KeyEvent;

/**
 * Edits the bound text field from Android key presses; keys it does not handle go to the parent
 * widget.
 */
public final class TextFieldInput extends TextInputBase {

	private static DisplayHost defaultFactory = Platform.get();

	/**
	 * While set, character keys are not inserted into the text field.
	 */
	private boolean shiftDown;

	/**
	 * Last key code; starts unset.
	 */
	private int lastKeyCode = Integer.MIN_VALUE;

	private boolean ignoreKeys = false;

	@Override
	public void reset() {
		defaultFactory = Platform.get();
	}

	/**
	 * Handle user input.
	 *
	 * @param keyCode
	 *            The Android key code of the most recent key press.
	 * @param downType
	 *            Passed on to the parent with forwarded keys.
	 * @param parent
	 *            Receives keys that the text field does not handle.
	 * @return false if the key was offered as a character, true otherwise.
	 */
	public boolean handleKey(final int keyCode, final int downType,
			final Widget2 parent) {
		boolean handled = true;
		if (this.field == null) {
			// No text field: send the event to the parent.
			parent.onResize(KeyRemapper.remapKey(keyCode), downType);
		} else {
			int event = mapKeyCode(keyCode);

			// Up and down (game actions 1 and 6) go to the parent.
			if (event != 1 && event != 6) {
				// Get the text field's current cursor position.
				int cursorPos = this.field.getCaretPosition();

				// The pound key cycles the input mode only under constraints 0, 1 or 4; under
				// other constraints it does nothing.
				if (keyCode == KeyEvent.KEYCODE_POUND) {
					switch (this.field.getConstraints() & 0xffff) {
					case 0:
					case 1:
					case 4: {
						// Cycle the input mode 1 -> 2 -> 3 -> 1.
						if (getInputMode() == 1) {
							setInputMode(2);
						} else if (getInputMode() == 2) {
							setInputMode(3);
						} else if (getInputMode() == 3) {
							setInputMode(1);
						}

						synchronized (this) {
							// A pending text is committed by moving past it before the caret event
							// is sent.
							if (pendingText != null) {
								cursorPos++;
								pendingText = null;
								pendingIndex = -1;
							}
						}

						this.field.onCaretEvent(new TextInputEvent(1, cursorPos,
								this.field.getString()));
						break;
					}
					default:
						break;
					}
				} else {
					int navEvent = mapKeyCode(keyCode);

					// Left and right (game actions 2 and 5) move the cursor.
					if (navEvent != 2 && navEvent != 5) {
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							TextConstants.getInstance();
							String str = "";

							synchronized (this) {
								if (pendingText != null) {
									cursorPos++;
									pendingText = null;
									pendingIndex = -1;
								}

								// Remove the character before the cursor.
								if (cursorPos > 0) {
									// Removes the character at cursorPos-1 and keeps what
									// follows it.
									if (--cursorPos > 0) {
										str = "" + this.field.getString().substring(0, cursorPos);
									}
									if (cursorPos < this.field.getString().length() - 1) {
										str = str + this.field.getString().substring(cursorPos + 1);
									}
								} else {
									str = this.field.getString();
								}
							}

							// Make sure the deletion is valid.
							if (isValid(str, this.field.getConstraints())) {
								this.field.onContentEvent(new TextInputEvent(2, cursorPos, str));
								this.field.onCaretEvent(new TextInputEvent(1, cursorPos, str));
							}
						} else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
							String str = this.field.getString();

							synchronized (this) {
								if (pendingText != null) {
									pendingText = null;
									pendingIndex = -1;
								}

								// Remove the character at the cursor.
								if (cursorPos != this.field.getString().length()) {
									str = this.field.getString().substring(0, cursorPos)
											+ this.field.getString().substring(cursorPos + 1);
								}
							}

							// Make sure the deletion is valid.
							if (isValid(str, this.field.getConstraints())) {
								this.field.onContentEvent(new TextInputEvent(2, cursorPos, str));
								this.field.onCaretEvent(new TextInputEvent(1, cursorPos, str));
							}
						} else {
							// The user entered something else, like a character key.
							if (!shiftDown && keyCode != KeyEvent.KEYCODE_ENTER
									&& keyCode != KeyEvent.KEYCODE_DPAD_DOWN
									&& this.field != null && this.field.getString() != null
									&& this.field.getString().length() < maxLength) {
								String str = AndroidGameKey.getKeyName(keyCode);
								TextConstants.getInstance();
								// != compares references, not contents; only single-character key
								// names are inserted.
								if (str != "" && str.length() < 2) {
									insertText(str);
								}
							}
							// Any other key reports false, whether or not text was inserted.
							handled = false;
						}
					} else {
						synchronized (this) {
							if (navEvent == 2 && cursorPos > 0) {
								cursorPos--;
							}
							if (navEvent == 5 && cursorPos < this.field.getString().length()) {
								cursorPos++;
							}
							pendingText = null;
							pendingIndex = -1;
						}

						// Update the visible cursor position.
						this.field.onCaretEvent(new TextInputEvent(1, cursorPos,
								this.field.getString()));
					}
				}
			} else {
				parent.onResize(keyCode, downType);
			}
		}
		return handled;
	}

	/**
	 * Maps an Android key code to a game action.
	 *
	 * @param keyCode
	 *            KeyEvent code.
	 *
	 * @return game action for <code>keyCode</code>, or 0.
	 */
	@Override
	public int mapKeyCode(final int keyCode) {
		int filteredKeyCode;

		// Letter keys and number keys share game actions 9 to 12; unmapKeyCode maps these back to
		// the number keys only.
		switch (keyCode) {
		case KeyEvent.KEYCODE_1:
		case KeyEvent.KEYCODE_A:
			filteredKeyCode = 9;
			break;
		case KeyEvent.KEYCODE_3:
		case KeyEvent.KEYCODE_B:
			filteredKeyCode = 10;
			break;
		case KeyEvent.KEYCODE_7:
		case KeyEvent.KEYCODE_C:
			filteredKeyCode = 11;
			break;
		case KeyEvent.KEYCODE_9:
		case KeyEvent.KEYCODE_D:
			filteredKeyCode = 12;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			filteredKeyCode = 1;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			filteredKeyCode = 6;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			filteredKeyCode = 2;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			filteredKeyCode = 5;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			filteredKeyCode = 8;
			break;
		default:
			filteredKeyCode = 0;
			break;
		}

		return filteredKeyCode;
	}

	/**
	 * Maps a game action back to an Android key code.
	 *
	 * @param keyCode
	 *            game action.
	 *
	 * @return KeyEvent code corresponding to <code>keyCode</code>.
	 */
	@Override
	public int unmapKeyCode(final int keyCode) {
		int androidKeyCode;

		switch (keyCode) {
		case 1:
			androidKeyCode = KeyEvent.KEYCODE_DPAD_UP;
			break;
		case 2:
			androidKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
			break;
		case 5:
			androidKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
			break;
		case 6:
			androidKeyCode = KeyEvent.KEYCODE_DPAD_DOWN;
			break;
		case 8:
			androidKeyCode = KeyEvent.KEYCODE_DPAD_CENTER;
			break;
		case 9:
			androidKeyCode = KeyEvent.KEYCODE_1;
			break;
		case 10:
			androidKeyCode = KeyEvent.KEYCODE_3;
			break;
		case 11:
			androidKeyCode = KeyEvent.KEYCODE_7;
			break;
		case 12:
			androidKeyCode = KeyEvent.KEYCODE_9;
			break;
		default:
			// Actions with no key code, including 0, throw an exception.
			throw new IllegalArgumentException();
		}

		return androidKeyCode;
	}
}
