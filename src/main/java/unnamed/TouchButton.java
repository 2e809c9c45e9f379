/*
 * Places one touch key on the screen. The constructor derives a screen rectangle from the cell
 * size, the grid column and row, and the border offsets; the icon is painted at that position and
 * the hint 32 pixels above it. TouchHandler tests touches against getRectangle and uses getCell to
 * find the key to press or release, while TouchButtonRenderer calls render and drawHint. Several
 * buttons may share one cell, which gives one key more than one touch area.
 */
package unnamed;

/**
 * The TouchButton defines a part of the screen, the cell,
 * which corresponds to one special key.<br>
 * 
 * If the TouchButton is touched, the matching KeyEvent is sent.<br>
 */
public class TouchButton implements Drawable {
    /**
     * The key this area stands for; it may be shared with other TouchButtons.
     */
    private final TouchButtonCell cell;
    /** The cell's icon = normal looks. */
    private final FrameAnimation iconImage;
    /** The cell's special hint icon = hint looks. */
    private final FrameAnimation hintImage;

    protected int textY;
    protected int yPosition;
    protected int xPosition;
    protected Region rectangle;

    protected final CellPosition cellPosition;
    protected final Region border;
    
    protected final int xBorder;
    protected final int yBorder;

    /**
     * Creates a fresh animation for each of the spec's two paths through SpriteRegistry, then
     * delegates to the main constructor.
     */
    public TouchButton(TouchButtonCell cell, ButtonIconSpec icon, Region border, CellPosition cellPosition, int xBorder, int yBorder) {
        this(cell, SpriteRegistry.getInstance().forName(icon.normalPath).create(), SpriteRegistry.getInstance().forName(icon.hintPath).create(), border, cellPosition, xBorder, yBorder);
    }

    public TouchButton(TouchButtonCell cell, FrameAnimation iconImage, FrameAnimation hintImage, Region border, CellPosition cellPosition, int xBorder, int yBorder) {
        this.cell = cell;
        this.iconImage = iconImage;
        this.hintImage = hintImage;
        this.border = border;
        this.cellPosition = cellPosition;
        this.xBorder = xBorder;
        this.yBorder = yBorder;
        
        // The rectangle and cached positions are computed only here, so changing the grid or
        // borders later needs another updateRectangle call.
        updateRectangle();
        
        new StringBuilder("Created: ").append(toString());
        
        AppContext.getInstance().getClass();
        Log2.log(null);
    }

    /**
     * Worked example: a 64 by 64 cell at column 2, row 1, with borders 8 and 4, starts at (136,
     * 68) before BoundsCalculator adjusts it. If an exception occurs, it is logged and the earlier
     * values are kept, so the rectangle may still be null after construction.
     */
    protected void updateRectangle() {
        try {
            int xStart = border.getWidth() * cellPosition.getColumn();
            int yStart = border.getHeight() * cellPosition.getRow();

            xStart += xBorder;
            yStart += yBorder;
            BoundsCalculator.reset();

            Dimensions position = BoundsCalculator.getInstance().calculate(xStart, yStart);
            int cellWidth = border.getWidth();
            int cellHeight = border.getHeight();
            
            rectangle = new Region(position, cellWidth, cellHeight);
            Dimensions position2 = rectangle.getPosition();
            xPosition = position2.getX();
            yPosition = position2.getY();
            
            /* the hint is drawn above the icon */
            textY = yPosition - 32;
        }
        catch (Exception e) {
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "updateRectangle", e));
        }
    }

    @Override
    public final void render(Graphics g) {
        // Uses the position cached by updateRectangle rather than reading the rectangle.
        iconImage.paint(g, xPosition, yPosition);
    }

    public final Region getRectangle() {
        return rectangle;
    }

    public final void drawHint(Graphics g) {
        // Drawn at textY, 32 above the icon's top; for example, a button at y 40 gets its hint at
        // y 8.
        hintImage.paint(g, xPosition, textY);
    }

    public final TouchButtonCell getCell() {
        return cell;
    }
    
    @Override
    public String toString() {
        FastStringBuilder sb = new FastStringBuilder();
        
        sb.append("TouchButton: ");
        sb.append(rectangle);
        sb.append(" CellPosition: ");
        sb.append(cellPosition);
        sb.append(" xBorder: ");
        sb.append(xBorder);
        sb.append(" yBorder: ");
        sb.append(yBorder);
        
        return sb.toString();
    }
}
