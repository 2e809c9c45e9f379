package unnamed;

/**
 * The input dispatcher's keyboard mode changed to the one this event carries.
 */
public final class DispatchEvent extends SourcedEvent
{
	/**
	 * Fixed when made; the event carries the new mode only.
	 */
	private final int keyboardMode;

	public DispatchEvent(Object source, int keyboardMode)
	{
		super(source);
		this.keyboardMode = keyboardMode;
	}

	public final int getKeyboardMode()
	{
		return keyboardMode;
	}
}
