/*
 * Holds a vertical stack of Item2 elements; each item's offset is the running sum of the heights
 * above it. A single selection moves among fixed items as the user navigates. moveSelection first
 * lets the selected or edge item handle the move in its own coordinates; an Integer.MAX_VALUE
 * result means it could not, so the selection jumps to the next fixed item still in view, or the
 * view scrolls. invalidate marks the selection with -2, and the next updateScrollBounds picks the
 * first fixed item and scrolls it into view. Key action 8 fires the selected item and reports it
 * through selectionCallback.
 */
package unnamed;

import java.util.Vector;

/**
 * Scrollable screen made of several Item2 elements with selection tracking.
 *
 *   - items holds itemCount elements in use
 *   - selectedIndex is the selected item, -1 for none,
 *     or -2 when the selection must be recalculated on the next layout
 */
public final class ItemList extends ScrollView
{
    /**
     * May be longer than itemCount; only indices below itemCount are treated as live items.
     */
    Item2[] items;
    int itemCount;
    int selectedIndex;
    SelectionCallback selectionCallback;

    protected ItemList()
    {
        super(null);
    }

    /**
     * Sums the heights of the items before itemIdx. For example, heights 10, 20, 30 give offset 30
     * for index 2 and 0 for index 0.
     */
    private int offsetOfItem(int itemIdx)
    {
        int offset = 0;
        for(int i = 0; i < itemIdx; i++)
        {
         offset += items[i].getHeight();
        }
        return offset;
    }

    /**
     * Returns the first item whose bottom edge reaches offset, so a boundary belongs to the item
     * above it. With heights 10, 20, 30, offset 10 gives 0 and offset 25 gives 1. Offsets past the
     * end yield the last index, which is -1 for an empty list.
     */
    private int indexAtOffset(int offset)
    {
        int total = 0;
        for(int i = 0; i < itemCount; i++)
        {
            total += items[i].getHeight();
            if (total >= offset)
                {
                    return i;
                }
         }
        return itemCount - 1;
    }

    /**
     * Moves selection by one step in the given direction.
     *
     * - Tries the selected item (or the first/last visible item) first
     * - Falls back to the previous/next fixed item in view
     * - Updates selectedIndex to highlight the correct item
     *
     * Selection is anchored to fixed items only.
     *
     * @return the scroll delta
     */
    @Override
    final int moveSelection(int direction, int scrollOffset, int bottom)
    {
        int delta = 0;
        // Guards every later items[] access, which would fail on an empty list.
        if(itemCount == 0) // If no item, return 0
        {
            return delta;
        }
        int targetIndex;
        if (direction == 1) 
        {  // UP
            int first = indexAtOffset(scrollOffset);
            if(this.selectedIndex == -1)
            {
                targetIndex = first;
                int itemOffset = this.offsetOfItem(targetIndex);
                // Offsets are rebased so the item sees the view's top and bottom relative to its
                // own top edge.
                delta = this.items[targetIndex].navigate(1/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, false);
            }
            else
            {
                targetIndex = this.selectedIndex;
                int itemOffset = this.offsetOfItem(targetIndex);
                delta = this.items[targetIndex].navigate(1/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, true);
            }
            if(delta != Integer.MAX_VALUE) 
            {
                // A view with no selection only gains one when the item that handled the move is
                // fixed.
                if ((this.selectedIndex == -1) && (this.items[targetIndex].isFixed())) 
                {
                    this.items[targetIndex].setSelected(true);
                    this.selectedIndex = targetIndex;
                }
                return delta;
            }
            if(targetIndex > 0)
            {
                // Searches upward but stops at the first visible item, so the selection never
                // jumps to an item scrolled out above the view.
                for (int i = targetIndex - 1; i >= first; i--) 
                {
                    if(this.items[i].isFixed()) 
                    {
                        if (this.selectedIndex != -1) 
                        {
                            this.items[this.selectedIndex].setSelected(false);
                        }
                        this.items[i].setSelected(true);
                        this.selectedIndex = i;
                        int itemOffset = this.offsetOfItem(i);
                        delta = this.items[i].navigate(1/*direction*/, scrollOffset-itemOffset, 
                            bottom - itemOffset, false);
                        // The newly selected item stays put if it cannot scroll, instead of
                        // Integer.MAX_VALUE being added to scrollOffset.
                        if(delta == Integer.MAX_VALUE) { delta = 0; }
                        return delta;
                    }
                }
                // No fixed item above: scroll the first visible item
                int itemOffset = this.offsetOfItem(first);
                delta = this.items[first].navigate(1/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, false);
                if (delta != Integer.MAX_VALUE) 
                {
                    // After scrolling up by a negative delta, this finds the item at the new
                    // bottom edge. A selection below it would be off-screen, so it is cleared; for
                    // example, bottom 100 and delta -15 look up offset 85.
                    int targetIndex2 = this.indexAtOffset(bottom + delta);
                    if((this.selectedIndex != -1) && (this.selectedIndex > targetIndex2)) 
                    {
                        this.items[this.selectedIndex].setSelected(false);
                        this.selectedIndex = -1;
                    }
                    return delta;
                }
            }
            // Reached when targetIndex is 0 or nothing in view could scroll, so the view stays
            // still.
            delta = 0;
        }
        else  if (direction == 6) 
        {  // DOWN
            int h = 0;
            int last = 0;
            // Finds the item cut by the bottom edge; heights 10, 20, 30 with bottom 25 stop at
            // index 1. When everything fits, the loop ends at itemCount and is pulled back to the
            // last index.
            for (last = 0; last < itemCount; last++) 
            {
                h += items[last].getHeight();
                if (h > bottom) 
                {
                    break;
                }
            }

            if (last == itemCount) 
            {
                last = itemCount - 1;
            }
            if(this.selectedIndex == -1){
                int itemOffset = this.offsetOfItem(last);
                delta = this.items[last].navigate(6/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, false);
                targetIndex = last;
            }else{
                targetIndex = this.selectedIndex;
                int itemOffset = this.offsetOfItem(targetIndex);
                delta = this.items[targetIndex].navigate(6/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, true);
            }
            if(delta != Integer.MAX_VALUE) {
                if((this.selectedIndex == -1) && (this.items[targetIndex].isFixed())) {
                    this.items[targetIndex].setSelected(true);
                    this.selectedIndex = targetIndex;
                }
                return delta;
            }
            if(targetIndex < itemCount - 1)
            {
                // Mirrors the upward search, stopping at the item at the bottom edge.
                for (int i = targetIndex + 1; i <= last; i++) {
                    if(this.items[i].isFixed()) {
                        if (this.selectedIndex != -1) {
                            this.items[this.selectedIndex].setSelected(false);
                        }
                        this.items[i].setSelected(true);
                        this.selectedIndex = i;
                        int itemOffset = this.offsetOfItem(i);
                        delta = this.items[i].navigate(6/*direction*/, scrollOffset-itemOffset, 
                            bottom - itemOffset, false);
                        if(delta == Integer.MAX_VALUE) { delta = 0; }
                        return delta;
                    }
                }
                // No fixed item below: scroll the last visible item
                int itemOffset = this.offsetOfItem(last);
                delta = this.items[last].navigate(6/*direction*/, scrollOffset-itemOffset, 
                    bottom - itemOffset, false);
                if (delta != Integer.MAX_VALUE) 
                {
                    // Locates the new top item at scrollOffset + delta; a selection above it has
                    // scrolled away and is cleared.
                    int targetIndex2 = this.indexAtOffset(scrollOffset+delta);
                    if((this.selectedIndex != -1) && (this.selectedIndex < targetIndex2)) 
                    {
                        this.items[this.selectedIndex].setSelected(false);
                        this.selectedIndex = -1;
                    }
                    return delta;
                }
            }
            delta = 0;
        }
        return delta;
    }

    @Override
    final int paintItems(Graphics g)
    {
    int h = 0;
    for (int i = 0; i < itemCount; i++) {
        // Each item returns its height, which moves the origin down so the next item starts below
        // it. The final translate undoes the total, leaving the caller's origin unchanged.
        int th = items[i].paint(g);
        g.translate(0, th);
        h += th;
    }
    g.translate(0, -h);
    return h;
   
   }
   
    @Override
    final void invalidate() {
       // Reset selection if a fixed item is selected
       super.invalidate();
       // Only the first selected fixed item is cleared; -2 defers choosing a new selection to
       // updateScrollBounds.
       for (int i = 0; i < itemCount; i++) {
           if ((items[i].isFixed()) && (items[i].isSelected())) {
               items[i].setSelected(false);
               selectedIndex = -2;
               break;
           }
       }
   }

    @Override
    public final void onKey(int code) 
    {
        try 
        {
            if (selectedIndex != -1) 
            {
                if (KeyMapper.keyAction(code) == 8) 
                {
                    // The item is fired first, then the selection callback runs with the same
                    // item.
                    items[selectedIndex].fire();
                    notifySelection();
                } 
                else 
                {
                    items[selectedIndex].onKey(code);
                }
            }
            // Runs for every key, so up and down still scroll after the selected item has seen
            // them.
            super.onKey(code);
        } 
        catch (Exception e) 
        {
            ExceptionHandler.handle(e);
        }
    }

    @Override
    public final int getViewWidth()
    {
        return super.getViewWidth();
    }

    @Override
    public final int getViewHeight()
    {
        return super.getViewHeight();
    }

    @Override
    final void updateScrollBounds()
    {
        // The base call resets scrollOffset to 0 before the selection is resolved and clamped.
        super.updateScrollBounds();

        // A pending reselection goes to the first fixed item, or to -1 when no item is fixed.
        if (this.selectedIndex == -2) {
            this.selectedIndex = -1;
            for (int i = 0; i < itemCount; i++) 
            {
                if (items[i].isFixed()) 
                {
                    items[i].setSelected(true);
                    this.selectedIndex = i;
                    break;
                }
            }
        }

        if (this.selectedIndex >= 0) {
            int offset = offsetOfItem(selectedIndex);
            int height = items[selectedIndex].getHeight();
            // Keeps the selected item inside a window of maxScroll pixels. Offset 80, height 30,
            // maxScroll 60 and scrollOffset 0 give a new scrollOffset of 50; an item taller than
            // the window is aligned by its bottom edge.
            if (scrollOffset > offset) {
                scrollOffset = offset;
            }
            else if (scrollOffset + maxScroll < offset + height) 
            {
                scrollOffset = offset + height - maxScroll;
            }
         }
    }


    /**
     * Returns super commands plus the selected Item2's commands (if any).
     * If an Item2 is currently selected, its commands are appended to the list.
     * This allows context-sensitive commands to appear only when an item is selected.
     */
    @Override
    public final Vector getChildren() 
    {
        Vector baseCommands = super.getChildren();
        
        // If an Item2 is selected, append its commands to base commands
        if (selectedIndex >= 0) 
        {
            Item2 selectedItem = items[selectedIndex];
            Vector itemCommands = selectedItem.commands;
            
            if (!itemCommands.isEmpty()) 
            {
                // Create aggregated vector with both parent and item commands
                Vector aggregated = new Vector();
                
                // Add parent commands
                for (int i = 0; i < baseCommands.size(); i++) 
                {
                    aggregated.add(baseCommands.elementAt(i));
                }
                
                // Add item-specific commands with item reference
                for (int i = 0; i < itemCommands.size(); i++) 
                {
                    Command cmd = (Command)itemCommands.elementAt(i);
                    // Item commands follow the widget's own commands, each wrapped by forItem with
                    // the selected item.
                    aggregated.add(cmd.forItem(selectedItem));
                }
                
                return aggregated;
            }
        }
        
        // Without item commands, the base vector itself is returned, not a copy.
        return baseCommands;
    }

    final void notifySelection()
    {
        // Checks against items.length rather than itemCount; nothing happens when no callback is
        // set.
        if(this.selectedIndex >= 0 && this.selectedIndex < this.items.length) {
            Item2 item = this.items[this.selectedIndex];
            if(this.selectionCallback != null) {
                this.selectionCallback.onItemSelected(item);
            }
        }
    }
}
