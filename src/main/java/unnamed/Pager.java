package unnamed;

/**
 * Pager item with a visual progress bar.
 * 
 * An unbounded pager (count -1, not fixed) draws an outline or an animated bar;
 * a bounded pager draws a bar filled in proportion to currentPage / pageCount.
 * Handles LEFT/RIGHT keys to change the current page.
 * Commands and listeners are ignored while hosted by an Overlay.
 */
public class Pager extends Item2
{
    /**
     * Height in pixels of the bar area added below the label.
     */
    static int BAR_HEIGHT = 15;
    
    static int ANIMATION_MS = 500;
    
    private int frame;
    
    int currentPage;
    
    int pageCount;
    
    boolean fixed;
    
    /**
     * Creates a Pager with navigation state.
     * 
     * @param label Optional title text
     * @param isFixed Whether the pager is fixed; must be false when count is -1
     * @param count Maximum pages (-1 for unbounded)
     * @param index Initial page number
     */
    public Pager(java.lang.String label, boolean isFixed, int count, int index)
    {
        super(label);
        fixed = isFixed;
        if (count > 0 )
        {
            pageCount = count;
            // currentPage is still 0 here; the real index is applied by the call at the end of the
            // constructor.
            setCurrentPage(currentPage);
        } 
        else 
        {
            if (fixed)
            {
                // A fixed pager needs a positive count
                throw new IllegalArgumentException();
            }
            else if (count != -1)
            {
                // Only -1 is allowed as non-positive count
                throw new IllegalArgumentException();
            }
            else if (pageCount != -1)
            {
                pageCount = -1;
                currentPage = 1;
                requestRedraw();
            }
        }
        setCurrentPage(index);
    }
    
    private boolean isUnbounded()
    {
        return !fixed && pageCount == -1;
    }
    
    public final int getCurrentPage()
    {
        return currentPage;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void addCommand(Command cmd)
    {
        if (host == null || !(host instanceof Overlay))
        {
            super.addCommand(cmd);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void setItemListener(ItemListener listener)
    {
        if (host == null || !(host instanceof Overlay))
        {
            super.setItemListener(listener);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int navigate(int direction, int top, int bottom, boolean selected)
    {
        // Scrolls just enough to show the top going up, or the bottom going down; MAX_VALUE means
        // the pager is already fully in view in that direction.
        int delta = Integer.MAX_VALUE;
        if (direction == 1)
        {
            if (top > 0)
            {
                delta = -top;
            }
        }
        else if (direction == 6)
        {
            if (getHeight() > bottom)
            {
                delta = getHeight() - bottom;
            }
        }
        else
        {
            delta = 0;
        }
        
        return delta;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int paint(Graphics g)
    {
        super.paintText(g);
        g.translate(0, super.getHeight());
        if (isSelected())
        {
            g.drawRect(2, 2, host.getViewWidth() - 5, BAR_HEIGHT - 5);
        }
        if (isUnbounded())
        {
            if (currentPage == 0 || currentPage == 1)
            {
                g.drawRect(4, 4, host.getViewWidth() - 9, BAR_HEIGHT - 9);
            }
            else
            {
                // Bar length is half the inner width: (w-8)*2/4. Example: a width of 108 gives 50,
                // and frame 3 puts it at 75, so 25 pixels wrap round to the left edge.
                int barLen = (host.getViewWidth() - 8 << 1) / 4;
                int pos = frame * (barLen >>> 1);
                int rem = 0;
                if (pos + barLen > host.getViewWidth() - 8)
                {
                    rem = pos + barLen - (host.getViewWidth() - 8);
                    barLen -= rem;
                }
                g.fillRect(4 + pos, 4, barLen, BAR_HEIGHT - 8);
                if (rem != 0)
                {
                    g.fillRect(4, 4, rem, BAR_HEIGHT - 8);
                }
            }
        }
        else
        {
            // Filled in proportion to currentPage/pageCount; pageCount is positive on this path,
            // so there is no division by zero.
            g.fillRect(4, 4, (host.getViewWidth() - 8) * currentPage / pageCount, BAR_HEIGHT - 8);
        }
        g.translate(0, -super.getHeight());
        return getHeight();
    }
    
    /**
     * Changes the current page.
     * 
     * For an unbounded pager only the states 0, 1, 2 and 3 are allowed;
     * setting 3 again while in state 3 advances the animation frame.
     * 
     * For a bounded pager the index is clamped to [0, pageCount].
     */
    public final void setCurrentPage(int index)
    {
        if (isUnbounded())
        {
            if (index == 0 || index == 2 || index == 1 || index == 3)
            {
                // Repeating state 3 steps the animation through frames 0 to 3 instead of changing
                // the state.
                if (index == 3 && currentPage == 3)
                {
                    if (isUnbounded() && (currentPage == 2 || currentPage == 3))
                    {
                        if (frame + 1 < 4)
                        {
                            ++frame;
                        }
                        else
                        {
                            frame = 0;
                        }
                        requestRedraw();
                    }
                }
                else
                {
                    this.currentPage = index;
                    requestRedraw();
                }
            }
            else
            {
                // Invalid state for an unbounded pager
                throw new IllegalArgumentException();
            }
        }
        else
        {
            this.currentPage = (index >= 0) ? index : 0;
            this.currentPage = (this.currentPage <= pageCount) ? this.currentPage : pageCount;
            requestRedraw();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void onKey(int code) 
    {
        try 
        {
            // Key actions 2 and 5 step the page within 0 to pageCount; for an unbounded pager the
            // upper check against -1 always fails.
            if (KeyMapper.keyAction(code) == 2 && currentPage > 0)
            { 
                --currentPage;
                requestRedraw();
            } 
            else if (KeyMapper.keyAction(code) == 5 && currentPage < pageCount)
            {
                ++currentPage;
                requestRedraw();
            }
        } 
        catch (Exception ex) 
        {
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "keyPressed", ex));
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void setCommand(Command cmd)
    {
        if (host == null || !(host instanceof Overlay))
        {
            super.setCommand(cmd);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFixed()
    {
        return fixed;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int getHeight()
    {
        return super.getHeight() + BAR_HEIGHT;
    }
}
