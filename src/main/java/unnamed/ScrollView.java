package unnamed;

/**
 * Scrollable widget: paints background, scrollbar and title text,
 * then the scrolled content provided by paintItems().
 * UP/DOWN keys scroll via moveSelection().
 */
public class ScrollView extends Widget2
{
    ScrollView(String text)
    {
        super(text);
    }

    /**
     * Moves the selection in a navigation direction.
     *
     * The default implementation logs that it is not implemented and returns 0.
     *
     * @param navigationMode key action (1 = up, 6 = down)
     * @param navigationBase current scroll offset
     * @param navigationLimit bottom of the visible area
     * @return scroll delta
     */
    int moveSelection(int navigationMode, int navigationBase, int navigationLimit)
    {
        String message = "Not Implemented";
        ExceptionLogger.logException(message, this);
        return 0;
    }

    @Override
    final void paintContent(Graphics g)
    {
        // beginFrame and endFrame enclose all drawing in this method.
        Platform.get().bounds().beginFrame();
        
        int yOffset;
        g.setColor(0xFFFFFFFF);
        g.fillRect(0, 0, getViewWidth(), getViewHeight());
        g.setColor(0xFF000000);

        yOffset = 0;
        if (getScrollbar() != null)
        {
            yOffset = 0 + getScrollbar().paint(g);
        }
        
        g.translate(0, yOffset);
        
        int textHeight = text.paint(g);
        textHeight = textHeight + yOffset;
        
        g.clipRect(0, text.getHeight(), getViewWidth(), text.getHeight());
        int paintEndY = textHeight + 1;
        
        g.translate(0, paintEndY - yOffset);
        getViewWidth();
        getViewHeight();
        
        Graphics.requireImplemented();
        
        // The content is drawn shifted up by scrollOffset, and the shift is undone right after.
        g.translate(0, -scrollOffset);
        
        paintItems(g);
        
        g.translate(0, scrollOffset);
        getViewHeight();
        
        Platform.get().bounds().endFrame();
        
        g.translate(0, -paintEndY);
    }

    /**
     * Paints the scrolled content and returns its height.
     * Subclasses override; the default logs that it is not implemented.
     */
    int paintItems(Graphics g)
    {  
        String message = "Not Implemented";
        ExceptionLogger.logException(message, this);
        return 0;
    }

    @Override
    void invalidate()
    {
        super.invalidate();
    }

    /**
     * Handles direction keys for scrolling.
     * UP and DOWN actions scroll via moveSelection().
     */
    @Override
    public void onKey(int keyCode)
    {
        try
        {
            AppContext.getInstance().getClass();
            Log2.log(null);
            int navigationMode = KeyMapper.keyAction(keyCode);
            
            if (navigationMode == 1 || navigationMode == 6)
            {
                // The delta returned by moveSelection is added to scrollOffset before relayout, so
                // the repaint shows the new position.
                scrollOffset += moveSelection(navigationMode, scrollOffset, scrollOffset + maxScroll);
                relayout();
            }
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
        }
    }

    final void scrollBy(int direction)
    {
        scrollOffset += moveSelection(direction, scrollOffset, scrollOffset + maxScroll);
        relayout();
    }

    /**
     * Resets the scroll offset before the bounds are updated.
     */
    @Override
    void updateScrollBounds()
    {
        // Reset before subclasses clamp, so every update starts from the top and then scrolls only
        // as far as the selection needs.
        scrollOffset = 0;
        super.updateScrollBounds();
    }
}
