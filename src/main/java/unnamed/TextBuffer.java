package unnamed;

public class TextBuffer implements Renderable {

    public char[] chars = new char[0];
    private int charCount;
    private final CharPool charPool = new CharPool(10000);
    private int pixelWidth;

    protected TextBuffer() {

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
