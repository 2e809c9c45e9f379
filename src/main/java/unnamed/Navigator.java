package unnamed;

import java.util.Hashtable;

/**
 * Moves a game screen to a state, handing it the state's data when there is some.
 */
public final class Navigator
{
	private final BaseGame screen;

	Navigator(BaseGame screen)
	{
		this.screen = screen;
	}

	public final void navigate(GameState state, Hashtable data)
	{
		// The data goes in before the state is set, so the new state finds it; null data skips
		// this step.
		if (data != null)
		{
			screen.onData(data);
		}
		screen.setState(state);
	}
}
