/*
 * Builds the list for the full layout. Cells A to F each get one button at their own layout
 * position, and all six share one default animation as both icon and hint. An extra generic-action
 * button for cell G is added when position J is set. Each call creates new layout, border and
 * button objects, so the list reflects the layout at call time. Any exception is logged and
 * replaced by the shared empty list from PendingEvents.
 */
package unnamed;

/**
 * Full variant = each cell has its own TouchButton.
 */
public final class TouchButtonListFull extends TouchButtonListProvider {
    @Override
    public final ObjectList getList() {
        ObjectList result;
        
        try {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(null);
            
            result = new ObjectList();
            BorderSize borderSize = new BorderSize();
            ButtonLayout cellLayout = new ButtonLayout();
            // This one animation instance is used as both icon and hint by all six buttons.
            FrameAnimation buttonImage = DefaultAnimations.getInstance().create();
            BorderConfig border = BorderConfig.getInstance();

            TouchButtonCell cellA = ButtonCells.getInstance().cellA;
            // The mapping is A to R, B to T, C to H, D to G, E to L and F to I. TouchHandler scans
            // the list from the end, so on overlap the button added later wins.
            TouchButton buttonA = new TouchButton(cellA, buttonImage, buttonImage, border.border, cellLayout.posR, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonCell cellB = ButtonCells.getInstance().cellB;
            TouchButton buttonB = new TouchButton(cellB, buttonImage, buttonImage, border.border, cellLayout.posT, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonCell cellC = ButtonCells.getInstance().cellC;
            TouchButton buttonC = new TouchButton(cellC, buttonImage, buttonImage, border.border, cellLayout.posH, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonCell cellD = ButtonCells.getInstance().cellD;
            TouchButton buttonD = new TouchButton(cellD, buttonImage, buttonImage, border.border, cellLayout.posG, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonCell cellE = ButtonCells.getInstance().cellE;
            TouchButton buttonE = new TouchButton(cellE, buttonImage, buttonImage, border.border, cellLayout.posL, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonCell cellF = ButtonCells.getInstance().cellF;
            TouchButton buttonF = new TouchButton(cellF, buttonImage, buttonImage, border.border, cellLayout.posI, borderSize.getXBorder(), borderSize.getYBorder());

            result.add(buttonA);
            result.add(buttonB);
            result.add(buttonC);
            result.add(buttonD);
            result.add(buttonE);
            result.add(buttonF);
            
            // This is a reference check against the none marker: when J is none, the list has six
            // entries; otherwise it has seven.
            if (cellLayout.posJ != EmptyCellPosition.getInstance().none) {
                TouchButtonCell cellG = ButtonCells.getInstance().cellG;
                ButtonIconSpec spec = GenericActionButtonIcon.getInstance();
                // This constructor gets fresh animations from SpriteRegistry for the generic
                // action paths.
                TouchButton buttonG = new TouchButton(cellG, spec, border.border, cellLayout.posJ, borderSize.getXBorder(), borderSize.getYBorder());
                result.add(buttonG);
            }
        }
        catch (Exception e) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "getList", e));
            // Any partly built list is discarded, so callers never see half a layout.
            result = PendingEvents.getInstance().getEmpty();
        }
        
        return result;
    }
}
