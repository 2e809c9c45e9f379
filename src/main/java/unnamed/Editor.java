/*
 * Shows one Cursor item in a scrolling view and forwards painting, navigation, insertion, lookup
 * and positioning to it. The constructor hosts the cursor here and marks it selected.
 * ScrollView.onKey passes up and down keys to moveSelection and adds the returned delta to
 * scrollOffset. updateScrollBounds then keeps the cursor's current row inside the visible range.
 */
package unnamed;

/**
 * Scrollable screen showing a single Cursor item.
 * Scrolling keeps the cursor's current row in view.
 */
public final class Editor extends ScrollView
{
    public static final Command EMPTY_COMMAND = new Command("", 1, 0);
    Cursor cursor;
    private Command currentCommand;
    private int focusIndex;

    public Editor(String text)
    {
        super(text);
        cursor = new Cursor(null, 3, false);
        cursor.setHost(this);
        cursor.setSelected(true);
        currentCommand = EMPTY_COMMAND;
        focusIndex = -1;
    }

    @Override
    final int moveSelection(int direction, int scrollOffset, int bottom)
    {
        int delta = cursor.navigate(direction, scrollOffset,
            bottom, true);
        // Integer.MAX_VALUE means the cursor could not absorb the move, so it becomes 0 and the
        // caller's scrollOffset stays unchanged instead of having that value added to it.
        if (delta == Integer.MAX_VALUE)
        {
            delta = 0;
        }
        return delta;
    }

    @Override
    public final void removeItem(Command cmd)
    {
        super.removeItem(cmd);
    }

    @Override
    final int paintItems(Graphics g)
    {
        return cursor.paint(g);
    }

    public final void insertItem(int index, String text, Image icon)
    {
        cursor.insert(index, text, icon);
    }

    @Override
    public final void setText(String text)
    {
        super.setText(text);
    }

    public final int findItem(String text)
    {
        return cursor.indexOf(text);
    }

    @Override
    public final Scrollbar getScrollbar()
    {
        return super.getScrollbar();
    }

    @Override
    public final void onKey(int i)
    {
        try
        {
            // Because of short-circuiting, fire() runs only for key action 8. The listener
            // receives currentCommand only if fire() returned true, a listener is set and the
            // cursor mode is 3; otherwise the key falls through to the scrolling handler.
            if (KeyMapper.keyAction(i) != 8 || !cursor.fire() ||
                super.getScreenListener() == null ||
                cursor.mode != 3)
            {
                super.onKey(i);
            }
            else
            {
                super.getScreenListener().commandAction(currentCommand, this);
            }
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
        }
    }

    public final void setCursorPosition(int index)
    {
        cursor.setPosition(index);
    }

    @Override
    final void updateScrollBounds()
    {
        super.updateScrollBounds();
        
        int row = cursor.getRow();
        int offset = cursor.offsetOfRow(row);
        int bottom = (row >= 0) ? (cursor.heightOfRow(row) + offset) : offset;
        
        // Clamps scrollOffset so the row's span from offset to bottom fits in maxScroll pixels.
        // For example, offset 40, row height 20, maxScroll 50 and scrollOffset 0 give bottom 60
        // and a new scrollOffset of 10.
        if (scrollOffset > offset)
        {
            scrollOffset = offset;
        }
        else if (scrollOffset + maxScroll < bottom)
        {
            scrollOffset = bottom - maxScroll;
        }
    }

    public final int getCursorRow()
    {
        return cursor.getRow();
    }

    public final void setCursorRow(int row)
    {
        cursor.setRow(row, true);
    }

    public final int getCursorIndex()
    {
        return cursor.getIndex();
    }
}
