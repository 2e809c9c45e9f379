package unnamed;

public final class TouchButtonListMixed extends TouchButtonListProvider {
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
            FrameAnimation buttonImage = DefaultAnimations.getInstance().create();

            ButtonIconSpec layoutC = TurnLeftButtonIcon.getInstance();
            TouchButtonCell cellC = ButtonCells.getInstance().cellC;
            // Uses the spec constructor, so its icon and hint come from SpriteRegistry under the
            // turn-left paths.
            TouchButtonVariant buttonC1 = new TouchButtonVariant(cellC, layoutC, border.border, cellLayout.posT, borderSize.getXBorder(), borderSize.getYBorder());
            // The other three C buttons reuse the shared default animation as both icon and hint.
            TouchButtonVariant buttonC2 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posQ, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonC3 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posR, borderSize.getXBorder(), borderSize.getYBorder());
            TouchButtonVariant buttonC4 = new TouchButtonVariant(cellC, buttonImage, buttonImage, border.border, cellLayout.posU, borderSize.getXBorder(), borderSize.getYBorder());

            ButtonIconSpec layoutD = TurnRightButtonIcon.getInstance();
            TouchButtonCell cellD = ButtonCells.getInstance().cellD;
            // Same pattern as C: only this first D button shows the turn-right icon.
            TouchButtonVariant buttonD1 = new TouchButtonVariant(cellD, layoutD, border.border, cellLayout.posG, borderSize.getXBorder(), borderSize.getYBorder());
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
            
            // With J set, the list has nine entries; otherwise it has eight.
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
