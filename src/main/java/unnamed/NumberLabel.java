/*
 * A label that draws fixed text followed by a counter, which runs from 0 to max and wraps back to
 * 0 past max.
 */
package unnamed;

public class NumberLabel extends PositionedElement implements Drawable
{
	final public void setIndex(int value)
	{
		this.index = value;
		// wrap around past the maximum
		if (this.index > maxValue) {
			this.index = 0;
		}
		// The glyphs come from a CharPool sized max + 1, one slot for each value from 0 to max.
		currentGlyph = glyphSet.allocate(this.index);
		glyphWidth = glyphSet.length();
	}
	
	final public void advance(int delta)
	{
		// Only the upper bound is checked, so a negative delta can pass a negative index on to
		// allocate.
		setIndex(index + delta);
	}
	
	@Override
	final public void onEvent(Graphics bc)
	{
		super.draw(bc, text, text.length, currentGlyph, glyphWidth, textWidth);
	}

	private final char[] text;
	private int glyphWidth;
	private int textWidth;
	private int maxValue;
	private int index;
	
	private char[] currentGlyph;
	private final CharPool glyphSet;

	public NumberLabel(String label, int max, int x, int y, TextureSource source)
	{
		super(x, 14, y, source);
		this.text = label.toCharArray();
		// The text width is the base size times the character count plus one: with a base size of
		// 8, "Pts " gives 8 × 4 + 8 = 40.
		this.textWidth = (this.getBaseSize() * this.text.length) + this.getBaseSize();
		// Until the first setIndex, the label shows glyph 0 with a glyphWidth of 0.
		this.currentGlyph = GlyphData.getInstance().glyphs[0];
		this.glyphSet = new CharPool(max+1);
		this.maxValue = max;
		this.index = 0;
	}
}
