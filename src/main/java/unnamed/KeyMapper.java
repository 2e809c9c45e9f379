package unnamed;

import android.view.KeyEvent;

/**
 * The display: the screen shown now, and the game actions of the device's keys.
 */
public final class KeyMapper
{
	private final android.view.View view;
	private Widget2 current;
	private SlotWidget slot;
	private final ScreenEventSink events = new ScreenEventHandler(this, this);

	/** A display drawn by view. */
	public KeyMapper(android.view.View view)
	{
		this.view = view;
	}

	/** The MIDP game action of an Android key code: 1 up, 6 down, 2 left, 5 right, 8 fire, else 0. */
	public static int keyAction(int keyCode)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_DPAD_UP:
				return 1;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				return 6;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				return 2;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				return 5;
			// The centre button and Enter both give fire.
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				return 8;
			// Every other key, letters included, has no game action.
			default:
				return 0;
		}
	}

	public static Widget2 getCurrent(KeyMapper owner)
	{
		return owner.current;
	}

	/** Shows screen, laying it out for this display. */
	public final void show(Widget2 screen)
	{
		// Set before the screen is told, so accepts holds for it during showNotify.
		current = screen;
		screen.attachHost(this);
		screen.showNotify();
		// postInvalidate may be called from any thread; the view repaints later on its own.
		repaint();
		commandsChanged();
	}

	/** The host shows this display no more. */
	public final void close()
	{
		// Only an Activity can be finished; in any other context the display stays.
		if (view.getContext() instanceof android.app.Activity)
		{
			((android.app.Activity) view.getContext()).finish();
		}
	}

	public final void repaint()
	{
		view.postInvalidate();
	}

	public final boolean accepts(Widget2 screen)
	{
		return screen == current;
	}

	public final void refresh()
	{
		// Needs a shown screen: current is null until show is called.
		current.onInvalidated();
		commandsChanged();
	}

	/** The Activity builds its options menu from the shown screen's commands again. */
	private void commandsChanged()
	{
		if (view.getContext() instanceof android.app.Activity)
		{
			// Posted, so the menu is rebuilt on the view's thread.
			view.post(((android.app.Activity) view.getContext())::invalidateOptionsMenu);
		}
	}

	public final void layoutChanged(Widget2 screen)
	{
		// Attaches the screen again but shows nothing new and posts no repaint.
		screen.attachHost(this);
	}

	/** Hands a command the player chose to the screen, the display or the item it is for. */
	public final void fireCommand(Command command)
	{
		events.handleEvent(command);
	}

	public final void setSlot(SlotWidget slot)
	{
		this.slot = slot;
	}

	public final SlotWidget getSlot()
	{
		return slot;
	}
}
