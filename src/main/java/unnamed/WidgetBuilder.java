package unnamed;

/**
 * Builds the in-game menu: resume, and back to the main menu, as the title's menu filters its
 * commands.
 */
public final class WidgetBuilder
{
	private static final WidgetBuilder instance = new WidgetBuilder();

	public static WidgetBuilder getInstance()
	{
		return instance;
	}

	public final WidgetBuilder getBuilder()
	{
		return this;
	}

	public final Widget[] createWidgets(ScreenListener listener, TextureSource hilight, TextureSource state)
	{
		java.util.Vector commands = new java.util.Vector();
		commands.addElement(DisplayStates.getInstance().resume);
		commands.addElement(CommandRegistry.getInstance().menuCommand);
		// The config's filter decides which of the two commands become widgets, the same way the
		// title's menu does.
		return ConfigHolder.getInstance().getConfig().filterItems(commands, hilight, state);
	}
}
