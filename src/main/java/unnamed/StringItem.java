/*
 * A widget that draws its label as a line of text. The label's width is measured once with the
 * FontInfo font when the widget is built. The width and height arguments serve as the x and y of
 * the text origin, and the text is drawn 2 pixels to the right of x.
 */
package unnamed;

public class StringItem extends Widget implements ItemContent
{
	private final int textWidth;
	
	public StringItem(String label, TextureSource ctxBg, TextureSource ctxFg)
	{
		super(label, ctxBg, ctxFg);
		// The stored width is the measured label plus 2 pixels for the inset used when drawing.
		this.textWidth = FontInfo.getInstance().font.measureWidth(this.getLabel()) + 2;
	}

	@Override
	public void paint(Graphics ctx, int width, int height)
	{
		// paint sets the style's font first; paintText draws with whatever font the context
		// already has.
		ctx.setFont(this.getStyle().getFontInfo().font);
		ctx.drawString(this.getLabel(), width + 2, height, 0);
	}

	@Override
	public final void paintText(Graphics ctx, int width, int height)
	{
		ctx.drawString(this.getLabel(), width + 2, height, 0);
	}

	@Override
	public final int getDefaultHeight()
	{
		// The default height is one line of the FontInfo font.
		return FontInfo.getInstance().lineHeight;
	}

	@Override
	public final int getContentWidth()
	{
		return this.textWidth;
	}

	@Override
	public final void clearState()
	{
	}
}
