package unnamed;

/**
 * A message centred on the screen, in its theme's colour.
 */
public final class MessageComponent extends ScreenComponent
{
	private final String message;
	private TextureSource theme;

	public MessageComponent(String message, TextureSource theme)
	{
		this.message = message;
		this.theme = theme;
	}

	public final void setTheme(TextureSource theme)
	{
		this.theme = theme;
	}

	@Override
	public final void paint(Graphics g)
	{
		// Centred at half the screen's width and height; a 240 by 320 screen draws at (120, 160).
		DisplayInfo display = DisplayInfo.getInstance();
		// The theme's colour is set on g first, so the text takes it.
		TextureApplier.apply(g, theme);
		// Anchored at its horizontal centre (1) and its baseline (64).
		g.drawString(message, display.getWidth() / 2, display.getHeight() / 2, 1 | 64);
	}
}
