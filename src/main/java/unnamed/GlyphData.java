package unnamed;

/**
 * The digits' glyphs, each the characters of its digit.
 */
public final class GlyphData
{
	private static final GlyphData instance = new GlyphData();
	public final char[][] glyphs = new char[10][];

	private GlyphData()
	{
		for (int i = 0; i < glyphs.length; i++)
		{
			// The digit's character by itself, so glyphs[7] is {'7'}.
			glyphs[i] = new char[] {(char) ('0' + i)};
		}
	}

	public static GlyphData getInstance()
	{
		return instance;
	}
}
