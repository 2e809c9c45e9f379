package unnamed;

/**
 * The measures of one style of a font.
 */
public interface FontHandle
{
	int getAscent();

	int getHeight();

	/**
	 * The same measure as FontMeasurer.charsWidth, with the font already fixed by this handle.
	 */
	int charsWidth(char[] text, int start);
}
