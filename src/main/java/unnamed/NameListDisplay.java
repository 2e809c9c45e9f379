/*
 * Screen component that paints an array of text lines in one color. Each line is centred on the
 * display's centre X and raised above its centre Y by the matching entry in offsets. reset writes
 * "Begin" into the first line and blanks the rest. The lines array is kept by reference, so reset
 * changes the caller's array too.
 */
package unnamed;

/**
 * Draws lines of text centred horizontally, each at its own vertical offset.
 */
public final class NameListDisplay extends ScreenComponent {
    protected final TextureApplier textStyle;
    protected String[] lines;
    protected BaseGame owner;
    private TextureSource color;
    private int colorValue;
    private final int[] offsets;
    private final String beginLabel = "Begin";

    public NameListDisplay(BaseGame game, String[] aLines, int[] offsets, TextureSource color) {
        this.textStyle = TextureApplier.getInstance();
        this.owner = game;
        this.lines = aLines;
        this.color = color;
        // The color's int value is read once here and reused on every paint.
        this.colorValue = color.getColor();
        this.offsets = offsets;

    }

    @Override
    public final void reset() {
        // Needs at least one line; an empty array throws ArrayIndexOutOfBoundsException here.
        lines[0] = beginLabel;
        StringConstants.getInstance().getClass();
        // The loop stops at index 1, so index 0 keeps the "Begin" label.
        for(int i = lines.length - 1; i > 0; --i) {
            lines[i] = "";
        }
    }

    @Override
    public final void paint(Graphics out) {
        DisplayInfo d = DisplayInfo.getInstance();
        out.setColor(colorValue);
        for(int index = lines.length - 1; index >= 0; --index) {
            String line = lines[index];
            int widthInPixels = out.getFont().measureWidth(line);
            int halfWidth = widthInPixels >> 1;
            out.drawString(line, d.getCenterX() - halfWidth, d.getCenterY() - offsets[index], TextAnchor.DEFAULT);
        }
    }

}
