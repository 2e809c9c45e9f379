package unnamed;

/**
 * Choice group that takes its size from a Layout and its arrangement from a LayoutState.
 */
public class FormBase extends SimpleChoiceGroup
{

    private LayoutState layoutState;
    protected Layout layout;
    protected int width;
    protected int height;

    public FormBase(final String name,
                    final Widget items[], final Layout layout,
                    final LayoutState state,
                    final TextureSource hilight,
                    final TextureSource texture)
    {
        super(name, items, hilight, texture);
        setSelectedIndex(0);

        // A failing layout is logged rather than thrown, so the form can be built with layout left
        // unset or half set.
        try {
            setLayout(layout, state);
        } catch (Exception ex) {
            final LogRecord record = LogRecordFactory.create("Exception", this, "Constructor", ex);

            Log2.log(record);
        }

    }

    /**
     * Caches the layout's width and height; it must be called again whenever the layout's
     * dimensions change.
     */
    public void setLayout(final Layout layout, final LayoutState layoutState) {
        this.layout = layout;
        final Dimensions dim = this.layout.getDimensions();
        width = dim.getWidth();
        height = dim.getHeight();
        this.layoutState = layoutState;
    }

    public final Layout getLayout() {
        return layout;
    }

    public final LayoutState getState()
    {
        return layoutState;
    }

    /**
     * The count comes from the layout, not from the items held by the group.
     */
    @Override
    public final int getItemCount() {
        return layout.getItemCount();
    }
}
