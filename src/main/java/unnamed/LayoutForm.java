/*
 * FormLayout that centres its items inside the region and paints them. computeLayout derives the
 * start point (computedX, computedY) from the style and item sizes, at construction and after each
 * setLayout. paint then threads the coordinate each paint call returns to the next item. getWidth
 * and getHeight return that start point, so findItemAt hit-tests from the origin paint uses.
 */
package unnamed;

public class LayoutForm extends FormLayout
{

    private int computedX;
    private int computedY;
    private int maxItemWidth;
    private final boolean centerVertically;

    public LayoutForm(final String title, final Widget items[], final Region layout,
                      final FormStyle state, final int spacing, final boolean vertical,
                      final TextureSource hilight, final TextureSource texture)
    {

        super(title, items, layout, state, spacing, hilight, texture);
        // The FormBase constructor already ran computeLayout through the overridden setLayout,
        // before gap and centerVertically were set. maxItemWidth is reset here, and the call below
        // recomputes with the real values.
        maxItemWidth = 0;
        centerVertically = vertical;
        computeLayout();
    }

    private void computeLayout() {
        final FormTypes formTypes = FormTypes.getInstance();
        if (getState() == formTypes.defaultStyle) {
            // defaultStyle: x is 30 left of the region's horizontal midpoint, measured from the
            // region position; for example, position 0 and width 240 give 90.
            computedX = width - 30 + ((getLayout().getWidth()) >> 1);
            computedY = height;
        } else if (getState() == formTypes.fallbackStyle) {
            int itemsWidth = 0;
            for (int i = 0, count = size(); i < count; i++) {
                final Item item = (Item) itemAt(i);
                // Row width sums each item plus gap, so it includes one trailing gap.
                itemsWidth += item.getWidth() + gap;
            }

            // Centres the row: region position plus half its width, minus half the row width. For
            // example, position 0, width 240 and two 50-wide items with gap 10 give 120 - 60 = 60.
            computedX = (width + ((getLayout().getWidth()) >> 1)) - (itemsWidth >> 1);
            // The row sits at the region's vertical middle; with centerVertically, y is raised to
            // at least 175.
            computedY = height + (getLayout().getHeight() >> 1);
            if (centerVertically && computedY < 175) {
                computedY = 175;
            }
        } else if (getState() == formTypes.alternateStyle) {
            int itemsHeight = 0;
            for (int i = 0, count = size(); i < count; i++) {
                final Widget item = itemAt(i);

                if (maxItemWidth < item.getWidth()) {
                    maxItemWidth = item.getWidth();
                }

                itemsHeight += item.getHeight() + gap;
            }

            // Centres the widest item using the region width alone; for example, width 240 and
            // widest 100 give 70.
            computedX = (getLayout().getWidth() - maxItemWidth) / 2;
            if (size() > 0) {
                // Centres the column's height, trailing gap included, in the region; an empty form
                // starts at the region's top instead.
                computedY = height + (getLayout().getHeight() - itemsHeight) / 2;
                if (centerVertically && computedY < 175) {
                    computedY = 175;
                }
            } else {
                computedY = height;
            }
        } else {
            Log2.log(null);
        }
    }

    @Override
    protected final int itemOffset(final Item item) {
        // Centres a narrower item under the widest one; for example, widest 100 and item 60 give
        // 20. For other styles maxItemWidth stays 0, so the offset is minus half the item width.
        return (maxItemWidth - item.getWidth()) >> 1;
    }

    @Override
    public final void setLayout(final Region layout, final FormStyle layoutState) {
        super.setLayout(layout, layoutState);
        // Recomputes the start point whenever the region or style changes.
        computeLayout();
    }

    @Override
    public final void paint(final Graphics g) {

        try {
            // Each item is drawn at (x + rx, y). The returned value becomes the next x in a row or
            // the next y in a column. defaultStyle draws every item at the same start point.
            int x = computedX;
            int y = computedY;

            final int total = size();

            final FormTypes formTypes = FormTypes.getInstance();
            for (int i = 0; i < total; i++) {
                final Item item = (Item) itemAt(i);

                int rx;
                if (getState() == formTypes.defaultStyle) {
                    rx = itemOffset(item);
                } else if (getState() == formTypes.fallbackStyle) {
                    rx = 0;
                } else if (getState() == formTypes.alternateStyle) {
                    // Columns add halfGap to the centring offset.
                    rx = itemOffset(item) + halfGap;
                } else {
                    throw new Exception("Unknown FormType");
                }

                final int next;
                if (i == getSelectedIndex()) {
                    next = paintSelected(g, i, item, x + rx, y);
                } else {
                    next = paintItem(g, i, item, x + rx, y);
                }

                // Horizontal forms advance along x, vertical forms along y
                if (getState() == formTypes.fallbackStyle) {
                    x = next;
                } else if (getState() == formTypes.alternateStyle) {
                    y = next;
                } else if (getState() != formTypes.defaultStyle) {
                    throw new Exception("Unknown FormType");
                }
            }

        } catch (Exception ex) {
            // Exceptions while painting are logged and the remaining items are skipped rather than
            // thrown to the caller.
            LogRecord record = LogRecordFactory.create("Exception", this, "paint", ex);

            Log2.log(record);
        }
    }

    @Override
    public final int getWidth() {
        return computedX;
    }

    @Override
    public final int getHeight() {
        return computedY;
    }


}
