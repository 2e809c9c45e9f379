/*
 * Paints an optional icon at the origin with its text label beside it, separated by a 2-pixel gap.
 * The reported height is the larger of the icon and label heights.
 */
package unnamed;

/** 
  * Item showing an optional icon to the left of a text label.
  */
class IconLabel extends Item2
{
    Image icon;
    TextBlock label;

    public IconLabel(Image img, String str)
    {
        super(null);
        label = new TextBlock(str);
        // setIcon reads label, so label must be created before this call.
        setIcon(img);
    }

    @Override
    public int paint(Graphics g)
    {
        int result = 0;
        if (label != null)
        {
            if (icon != null)
            {
                g.drawImage(icon, 0, 0, 0  | 20);
                // Shifts the label right by the icon width plus the gap, for example 18 for a
                // 16-pixel icon. The matching translate below restores the caller's origin.
                g.translate(icon.getWidth() + 2, 0);
            }
            
            result = label.paint(g);
            
            if (icon != null)
            {
                g.translate(-icon.getWidth() - 2, 0);
            }
        }
        return result;
    }

    public void setIcon(Image img)
    {
        icon = img;
        if(icon != null)
        {
            label.setWidth(img.getWidth() + 2);
        }
    }

    final void setLabelEnabled(boolean enabled)
    {
        label.setEnabled(enabled);
    }

    @Override
    public int getHeight()
    {
        if (icon == null || icon.getHeight() <= label.getHeight())
        {
            return label.getHeight();
        }
        return icon.getHeight();
    }
}
