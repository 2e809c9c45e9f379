package unnamed;

public class TextBuffer implements Renderable {

    public char[] chars = new char[0];
    private int charCount;
    private final CharPool charPool = new CharPool(10000);
    private int pixelWidth;

    protected TextBuffer() {

    }

    /** A buffer for a field's text; the colours are the field's, the buffer keeps the text. */
    public TextBuffer(TextureSource background, TextureSource foreground) {
    }

    public final void setText(String text) {
        chars = text.toCharArray();
        charCount = chars.length;
    }

    public final String getText() {
        return new String(chars, 0, charCount);
    }

    public final int getLineHeight() {
        return FontInfo.getInstance().lineHeight;
    }

    /** The x of a character in fixed-width cells. */
    public final int getOffsetForIndex(int index) {
        return index * FontInfo.getInstance().charWidth;
    }


    /**
     * Stores the width in pixels of the allocated text, so draw can place the "ms" suffix right
     * after it.
     */
    public final void allocate(int value) {
        chars = charPool.allocate(value);
        charCount = charPool.length();

        pixelWidth = charCount * FontInfo.getInstance().charWidth;
    }


    public final void draw(Graphics graphics, int x, int y) {

        graphics.drawChars(chars, 0, charCount, x, y, 0);
        graphics.drawString("ms", x + pixelWidth, y, 0);


    }

}
