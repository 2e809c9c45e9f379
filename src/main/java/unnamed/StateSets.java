package unnamed;

/**
 * The title's default state set, which paints nothing in any state.
 */
public final class StateSets
{
	/**
	 * One shared instance that ignores every state and draws nothing.
	 */
	private static final StateSet instance = new StateSet()
	{
		public void setState(int state)
		{
		}

		public void paint(Graphics g)
		{
		}
	};

	public static StateSet getInstance()
	{
		return instance;
	}
}
