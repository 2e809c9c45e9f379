package unnamed;

/**
 * Reduced variant = two cells, each shared by four TouchButtons.
 */
public final class TouchButtonListReduced extends TouchButtonListProvider {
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
            BorderConfig border = BorderConfig.getInstance();

            DefaultAnimations spriteFactory = DefaultAnimations.getInstance();
            // A single animation is created and shared by all eight buttons.
            FrameAnimation buttonImage = spriteFactory.create();
            TouchButtonCell cellC = ButtonCells.getInstance().cellC;
            // The four C areas must keep the same cell object, because pressing or releasing goes
            // through the cell, not through the button.
            TouchButtonVariant buttonC1 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posT, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonC2 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posQ, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonC3 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posR, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonC4 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posU, borderSize.getXBorder(), borderSize.getYBorder());

            TouchButtonCell cellD = ButtonCells.getInstance().cellD;
            TouchButtonVariant buttonD1 = new TouchButtonVariant(cellD, buttonImage, buttonImage, border.border, cellLayout.posG, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonD2 = new TouchButtonVariant(cellD, buttonImage, buttonImage, border.border, cellLayout.posH, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonD3 = new TouchButtonVariant(cellD, buttonImage, buttonImage, border.border, cellLayout.posI, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonD4 = new TouchButtonVariant(cellD, buttonImage, buttonImage, border.border, cellLayout.posL, borderSize.getXBorder(), borderSize.getYBorder());
            
            result.add(buttonC1);
            result.add(buttonC2);
            result.add(buttonC3);
            result.add(buttonC4);
            result.add(buttonD1);
            result.add(buttonD2);
            result.add(buttonD3);
            result.add(buttonD4);
            
            // A reference check against the none marker decides whether cell G gets a button.
            if (cellLayout.posJ != EmptyCellPosition.getInstance().none) {
                TouchButtonCell cellG = ButtonCells.getInstance().cellG;
                ButtonIconSpec spec = GenericActionButtonIcon.getInstance();
                TouchButton buttonG = new TouchButton(cellG, spec, border.border, cellLayout.posJ, borderSize.getXBorder(), borderSize.getYBorder());
                result.add(buttonG);
            }
        }
        catch (Exception e) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "getList", e));
            // Any partly built list is dropped in favour of the shared empty one.
            result = PendingEvents.getInstance().getEmpty();
        }
        
        return result;
    }
}
