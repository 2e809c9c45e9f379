package unnamed;

/**
 * A game's touch layer: a tap inside its frame, where the menu title is drawn, opens or closes
 * the game's menu.
 */
public final class GameTouchLayer extends SceneInputLayer
{
	private Region frame;

	public GameTouchLayer(ObjectList inputs, BaseGame game, Region frame)
	{
		super(inputs, game);
		this.frame = frame;
	}

	public final void setFrame(Region frame)
	{
		this.frame = frame;
	}

	@Override
	public final void onMotionEvent(MotionEvent event)
	{
		// The tap's point and the frame's corner are both read on every event, so setFrame takes
		// effect on the next tap.
		Dimensions at = event.getCurrent();
		Dimensions corner = frame.getPosition();
		// Only a press toggles; the release of the same tap is ignored, so one tap opens or closes
		// the menu once.
		if (event.getAction() == GestureButtons.getInstance().press && Bounds2.isInside(corner.getX(), corner.getY(),
				corner.getX() + frame.getWidth(), corner.getY() + frame.getHeight(), at.getX(), at.getY()))
		{
			((BaseGame) getScene()).toggleMenu();
		}
	}
}
