package unnamed;

/**
 * Measures text drawn in a font.
 */
public interface FontMeasurer
{
	/**
	 * Every measure takes the font, so one measurer serves every font.
	 */
	int getAscent(Font font);

	int stringWidth(Font font, String text);

	/** The width of the characters of text from start to its end. */
	int charsWidth(Font font, char[] text, int start);

	int getHeight(Font font);
}
