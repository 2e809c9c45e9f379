package unnamed;

/**
 * A game's input state: each tick the gesture and trackball actions follow the key layout; a new
 * game or a changed option hands the touch buttons the layout's keys and drops the keys still
 * queued in the player inputs.
 */
public final class DefaultInputState implements Updatable
{
	public final Updatable getInputs()
	{
		// The state is its own updatable; callers drive it through update.
		return this;
	}

	@Override
	public final void update()
	{
		TrackerRegistry.getInstance().updateAll();
	}

	public final void refresh(SceneTransition world)
	{
		// The layout is read at each call, so a changed layout reaches the touch buttons.
		TouchInput.getInstance().setKeyMap(KeyboardLayouts.getInstance().getLayout().getBindingMap());
	}

	public final void clear(SceneTransition world)
	{
		GameComponents components = GameComponents.getInstance();
		// Every queue is emptied, so keys pressed before the change do not act after it.
		components.keyInput.clear();
		components.gameKeyInput.clear();
		components.pointerInput.clear();
		components.sensorInput.clear();
		components.tiltInput.clear();
		TouchInputs.getInstance().buttonInput.clear();
		OrientationKeys.input.clear();
	}
}
