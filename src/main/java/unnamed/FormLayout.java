/*
 * Choice group that lays its items out in a row or column and maps points back to items. The
 * FormStyle from FormTypes picks the direction: fallbackStyle advances along x and alternateStyle
 * along y. defaultStyle is hit-tested as a column, but its paint methods return 0. Any other style
 * throws "Unknown FormType". paintItem and paintSelected each draw one item and return where the
 * next starts, so a caller's paint loop threads that value along. findItemAt walks the same
 * sequence from getWidth()/getHeight() to hit-test.
 */
package unnamed;

public class FormLayout extends FormBase
{

    private FormPolicy policy = DefaultFormPolicy.getInstance();
    private TextureSource texture;
    /**
     * Spacing in pixels between neighbouring items, and the total padding added to a selected
     * item's frame.
     */
    protected final int gap;
    /**
     * Half the spacing, rounded down by the shift; for example spacing 5 gives 2. It is the margin
     * on each side of an item.
     */
    protected final int halfGap;

    public FormLayout(final String title, final Widget items[], final Region layout,
                      final FormStyle state, final int spacing,
                      final TextureSource hilight, final TextureSource fontColor)
    {

        super(title, items, layout, state, hilight, fontColor);
        // The last texture argument is passed up and also kept here as the colour both paint
        // methods set before drawing.
        texture = fontColor;
        gap = spacing;
        halfGap = spacing>>1;
    }

    /**
     * Returns the index of the first item whose padded box holds point (its width read as x, its
     * height as y), or -1. The origin comes from getWidth()/getHeight(), which subclasses may
     * override. The search stops early once the running coordinate passes the layout region's
     * size.
     */
    public final int findItemAt(final Dimensions point) {
        try {
            final int total = size();
            int x = getWidth();
            int y = getHeight();
            final FormTypes formTypes = FormTypes.getInstance();

            final FastStringBuilder sb = new FastStringBuilder();
            sb.append("Start: ");
            sb.append(0);
            sb.append(" ");
            sb.append("Total: ");
            sb.append(total);
            sb.toString();
            Log2.log(null);

            for (int i = 0; i < total; i++)
            {
                final Item item = (Item) itemAt(i);

                final int itemWidth = item.getWidth();
                final int itemHeight = item.getHeight();

                final int itemX;
                if (getState() == formTypes.fallbackStyle) {
                    // In a row, each item's box starts halfGap to the left of its x.
                    itemX = x - halfGap;
                } else {
                    if (getState() != formTypes.alternateStyle && getState() != formTypes.defaultStyle) {
                        throw new Exception("Unknown FormType");
                    }
                    // In a column, x is shifted by itemOffset, which is 0 here; LayoutForm
                    // overrides it to centre narrower items.
                    itemX = itemOffset(item) + x;
                }

                // Example: gap 4 and a 20x10 item at (100,50) in a row give x from 98 to 122 and y
                // from 48 to 63, as passed to Bounds2.isInside.
                if(Bounds2.isInside(itemX, y - halfGap, itemX + itemWidth + gap,  y + itemHeight + halfGap + 1,
                    point.getWidth(), point.getHeight()))
                {
                    sb.shrink(sb.length());
                    sb.append("Item: ");
                    sb.append(item.getTitle());
                    sb.append(" ");
                    sb.append("Index: ");
                    sb.append(i);
                    sb.toString();
                    Log2.log(null);
                    return i;
                }

                if (getState() == formTypes.fallbackStyle) {
                    // Advances the way paintItem does for a row; the search ends once x exceeds
                    // the layout region's width.
                    x += itemWidth + gap;

                    if (x > getLayout().getWidth()) {
                        break;
                    }

                } else {
                    if (getState() != formTypes.alternateStyle && getState() != formTypes.defaultStyle) {
                        throw new Exception("Unknown FormType");
                    }
                    // Advances the way paintItem does for a column; the search ends once y exceeds
                    // the layout region's height.
                    y += itemHeight + gap;

                    if (y > getLayout().getHeight()) {
                        break;
                    }
                }
            }

            return -1;
        } catch (Throwable t) {
            // rethrow lets checked exceptions, such as the Unknown FormType one, escape without a
            // throws clause; the caller sees the original throwable.
            throw rethrow(t);
        }
    }

    @Override
    public int addItem(final Widget item) {
        return super.addItem(item);
    }

    /**
     * Horizontal shift of an item within a column. Subclasses override it; 0 here left-aligns
     * every item.
     */
    protected int itemOffset(final Item item) {
        return 0;
    }

    /**
     * Draws the item at (u, v) in the texture's colour, framed by a rectangle padded by halfGap.
     * Returns where the next item starts: x after a row item, y after a column item, 0 for
     * defaultStyle. For example, spacing 4 and a 20x10 item at (100,50) give a frame at (98,48) of
     * size 24x14.
     */
    public int paintSelected(final Graphics g, final int idx, final Item item,
                             final int u, final int v)
    {

        try {
            final int width = item.getWidth();
            final int height = item.getHeight();

            final FormTypes formTypes = FormTypes.getInstance();

            g.setColor(texture.getColor());
            item.paint(g, u, v);

            g.drawRect(u- halfGap, v - halfGap, gap + width, gap + height);

            final int next;
            if (getState() == formTypes.fallbackStyle) {
                next = width + u + gap;
            } else if (getState() == formTypes.alternateStyle) {
                next = v + height + gap;
            } else if (getState() == formTypes.defaultStyle) {
                next = 0;
            } else {
                throw new Exception("Unknown FormType");
            }

            return next;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Changes the colour source used by both paint methods from the next paint on.
     */
    public final void setTexture(final TextureSource fontColor) {
        texture = fontColor;
    }

    /**
     * Like paintSelected, but draws through paintUnselected and with no frame. The returned next
     * coordinate follows the same rules, so selecting an item does not shift the others.
     */
    public int paintItem(final Graphics g, final int idx, final Item item,
                         final int u, final int v)
    {


        try {
            final int width = item.getWidth();
            final int height = item.getHeight();

            g.setColor(texture.getColor());
            item.paintUnselected(g, u, v);

            final FormTypes formTypes = FormTypes.getInstance();

            final int next;

            if (getState() == formTypes.fallbackStyle) {
                next = width + u + gap;

            } else if (getState() == formTypes.alternateStyle) {
                next = v + height + gap;

            } else if (getState() == formTypes.defaultStyle) {
                next = 0;

            } else {
                throw new Exception("Unknown FormType");
            }

            return next;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tests whether point lies in the form's region. It uses the width and height fields directly,
     * which FormBase fills from the region's position, not the overridable getters. The box
     * extends gap past the region's size and halfGap above it.
     */
    public final boolean containsPoint(final Dimensions point)
    {

        boolean flag;

        if (Bounds2.isInside(width, height - halfGap,
                width + getLayout().getWidth() + gap,
                height + getLayout().getHeight() + gap,
                point.getWidth(), point.getHeight()))
        {
            new StringBuilder().append(point).append(" inside form");
            Log2.log(null);

            flag = true;
        } else
        {
            flag = false;
        }

        return flag;
    }

    /**
     * Origin that findItemAt starts from; LayoutForm overrides both getters with its centred start
     * point.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }


}
