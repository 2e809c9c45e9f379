package unnamed;

import java.util.Vector;

/**
 * Represents an item shown inside a widget.
 * @see Widget2
 */
public class Item2
{
    Item2(String str)
    {
        host = null;
        selected = false;
        textBlock = new TextBlock(str);
        commands = new Vector();
    }

    /**
     * Returns the height of the item in pixels.
     */
    public int getHeight()
    {
        return textBlock.getHeight();
    }

    /**
     * Asks this item to paint itself on a Graphics context.
     * This base class only logs that it is not implemented.
     *
     * @param g Graphics context
     * @return the height of this item in pixels, -1 here
     */
    public int paint(Graphics g)
    {
        // Subclasses must override this; the -1 result would shift the layout of a containing list
        // upward.
        final String errorMsg = "Not Implemented";
        ExceptionLogger.logException(errorMsg, this);
        return -1;
    }

    /**
     * Returns the text of this item.
     *
     * @return the text of this item
     */
    public final String getText()
    {
        return textBlock.getText();
    }

    /**
     * Returns true if this item can take the selection; false here.
     */
    public boolean isFixed()
    {
        return false;
    }

    /**
     * Requests a relayout of the host widget.
     */
    void requestRedraw()
    {
        if(this.host != null)
        {
            this.host.relayout();
        }
    }

    /**
     * Computes the scroll distance for navigation inside this item.
     * @return The navigation distance.  This implementation always returns 0.
     */
    public int navigate(int direction, int top, int bottom, boolean selected)
    {
        return 0;
    }

    public void setItemListener(ItemListener itemListener)
    {
        this.itemListener = itemListener;
    }

    /**
     * Adds a command to this Item.  If this command is already in the list, is not added.
     * @throws NullPointerException if cmd is null.
     */
    public void addCommand(Command cmd)
    {
        if(cmd == null) 
        {
            throw new NullPointerException();
        }
        
        // Don't add duplicate commands
        if(!this.commands.contains(cmd)) 
        {
            // Same priority ordering as Widget2.addItem; equal priorities keep insertion order.
            boolean inserted = false;
            
            // Insert command in priority order
            for(int i = 0; i < this.commands.size(); i++) 
            {
                if(cmd.priority < ((Command)this.commands.elementAt(i)).priority) 
                {
                    this.commands.insertElementAt(cmd, i);
                    inserted = true;
                    break;
                }
            }
            
            // Append to end if not inserted
            if(!inserted) 
            {
                this.commands.addElement(cmd);
            }
            
            refreshHost();
        }
    }

    public void onKey(int code)
    {
    }

    public void setSelected(boolean b)
    {
        this.selected = b;
    }

    public final boolean isSelected()
    {
        return this.selected;
    }

    /**
     * Notifies the item listener if both a command and a listener are set.
     * @return true if the listener was called.
     */
    public boolean fire()
    {
        boolean fired = false;
        
        // Only fire if both command and listener are set
        if(this.command != null && this.itemListener != null) 
        {
            this.itemListener.onItemFired(this);
            fired = true;
        }
        
        return fired;
    }

    /**
     * Sets the primary command for this Item.
     * If not null and not yet in the command list, the command is added.
     * @param cmd the primary command, or null to clear it.
     */
    public void setCommand(Command cmd)
    {
        command = cmd;
        if (command != null)
        {
            // addCommand refreshes the host itself, so only the other branches refresh it
            // directly.
            if(!this.commands.contains(cmd)) 
            {
                addCommand(cmd);
            } 
            else 
            {
                refreshHost();
            }
        } 
        else 
        {
            refreshHost();
        }
    }

    void paintText(Graphics g)
    {
        textBlock.paint(g);
    }

    private void refreshHost()
    {
        Widget2 host = this.host;
        if (host != null)
        {
            host.relayout();
        }
    }

    public final void setHost(Widget2 container)
    {
        this.host = container;
        // Detaching an item clears its selection, so a removed item never stays highlighted.
        if(container == null) 
        {
            setSelected(false);
        }
    }

    Widget2 host;
    ItemListener itemListener;
    Command command;
    private boolean selected;
    TextBlock textBlock;
    Vector commands;

}
