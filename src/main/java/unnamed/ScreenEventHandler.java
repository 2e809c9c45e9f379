/*
 * Routes command events for the owner's screens. Scroll up and scroll down scroll the owner's
 * current screen when it is a ScrollView. Global commands go to the current screen's
 * ScreenListener, and any other command goes to its target item's ItemListener. Slot access passes
 * through to item.
 */
package unnamed;

final class ScreenEventHandler implements ScreenEventSink
{
	private final KeyMapper owner;
	KeyMapper item;

	ScreenEventHandler(KeyMapper owner, KeyMapper item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final KeyMapper getItem()
	{
		return this.item;
	}

	@Override
	public final void handleEvent(Command event)
	{
		if (event.equals(StandardActions.SCROLL_UP))
		{
			// A current screen that is null or not a ScrollView ignores the scroll.
			if (KeyMapper.getCurrent(this.owner) != null && KeyMapper.getCurrent(this.owner) instanceof ScrollView)
			{
				((ScrollView) KeyMapper.getCurrent(this.owner)).scrollBy(1);
			}
		}
		else if (event.equals(StandardActions.SCROLL_DOWN))
		{
			if (KeyMapper.getCurrent(this.owner) != null && KeyMapper.getCurrent(this.owner) instanceof ScrollView)
			{
				((ScrollView) KeyMapper.getCurrent(this.owner)).scrollBy(6);
			}
		}
		else if (event.isGlobal())
		{
			// With no current screen, or a screen without a listener, the command is dropped.
			if (KeyMapper.getCurrent(this.owner) != null)
			{
				ScreenListener listener = KeyMapper.getCurrent(this.owner).getScreenListener();
				if (listener != null)
				{
					listener.commandAction(event, KeyMapper.getCurrent(this.owner));
				}
			}
		}
		else
		{
			Item2 target = event.getTarget();
			ItemListener listener = target.itemListener;
			if (listener != null)
			{
				// The event is consumed only when a listener exists, and before that listener
				// runs.
				event.consume();
				listener.onItemFired(target);
			}
		}

	}

	@Override
	public final void setSlot(SlotWidget input)
	{
		this.item.setSlot(input);
	}

	@Override
	public final SlotWidget getSlot()
	{
		return this.item.getSlot();
	}
}
