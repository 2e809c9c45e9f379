package unnamed;

/**
 * The title's menu: its renderer is painted in the menu state (1) only.
 */
public final class RenderLayer implements StateSet
{
	private final Renderer renderer;
	private int state;

	public RenderLayer(Renderer renderer)
	{
		this.renderer = renderer;
	}

	public final void setState(int state)
	{
		this.state = state;
	}

	public final void paint(Graphics g)
	{
		// Any other state paints nothing; the renderer is not told of the state.
		if (state == 1)
		{
			renderer.paint(g);
		}
	}
}
