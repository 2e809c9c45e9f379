package unnamed;

/**
 * An event that hands its listeners a new theme.
 */
public final class ThemeChangeEvent extends SourcedEvent
{
	private final TextureSource theme;

	/**
	 * source is what raised the event; theme is what its listeners take.
	 */
	public ThemeChangeEvent(Object source, TextureSource theme)
	{
		super(source);
		this.theme = theme;
	}

	public final TextureSource getTheme()
	{
		return theme;
	}
}
