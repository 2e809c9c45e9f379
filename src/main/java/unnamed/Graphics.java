package unnamed;

/**
 * Base graphics class for rendering operations.
 * Its drawing methods only print a stack trace to reveal missing DisplayGraphics implementations.
 * Subclasses (CanvasGraphics, etc.) override the methods.
 */
public class Graphics {
    /**
     * Only prints a stack trace; nothing is thrown, so the caller goes on.
     */
    public static void requireImplemented() {reportUnimplemented();}
    public int getClipWidth() {reportUnimplemented();return -1;}
    public void drawChar(char c, int x, int y, int anchor) {reportUnimplemented();}
    public void setColor(int argb) {reportUnimplemented();}

    /**
     * Translates the origin of the graphics context by the given offsets.
     * 
     * @param x X offset
     * @param y Y offset
     */
    public void translate(int x, int y) {
        // Only the stored origin changes; subclasses are expected to apply it when drawing.
        originX += x;
        originY += y;
    }

    public void clipRect(int x, int y, int width, int height) {reportUnimplemented();}
    public void setFont(Font font) {reportUnimplemented();}
    public void drawImage(Image img, int x, int y, int anchor) {reportUnimplemented();}
    public void drawImageRegion(Image img, int px, int py, int width, int height, int x, int y,
        int i, int anchor) {reportUnimplemented();}
    public void drawString(String str, int x, int y, int anchor) {reportUnimplemented();}
    public void drawStringClipped(String str, int offset, int length, int x, int y, int anchor) {reportUnimplemented();}
    public void drawChars(char[] chars, int offset, int length, int x, int y, int anchor) {reportUnimplemented();}
    public int getClipHeight() {reportUnimplemented();return -1;}
    public void drawRect(int x, int y, int width, int height) {reportUnimplemented();}
    public int getSurfaceWidth() {reportUnimplemented();return -1;}
    public void fillRect(int x, int y, int width, int height) {reportUnimplemented();}
    public int getSurfaceHeight() {reportUnimplemented();return -1;}
    public int getClipTop() {reportUnimplemented();return -1;}
    public Font getFont() {reportUnimplemented();return null;}

    /**
     * Throws and catches at once so the printed trace shows who called the unimplemented method.
     */
    private static void reportUnimplemented() {
        try {
            throw new RuntimeException("Must be implemented in DisplayGraphics");
        } catch(RuntimeException e) {
            e.printStackTrace();
        }
    }

    public final int getOriginX() {
        return originX;
    }

    public final int getOriginY() {
        return originY;
    }

    // Drawing State
    int clipDepth = 0;
    int originX = 0;
    int originY = 0;
    
}
