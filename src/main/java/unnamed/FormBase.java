package unnamed;

/**
 * Choice group that takes its size from a Region and its arrangement from a FormStyle.
 */
public class FormBase extends SimpleChoiceGroup
{

    private FormStyle layoutState;
    protected Region layout;
    protected int width;
    protected int height;

    public FormBase(final String name,
                    final Widget items[], final Region layout,
                    final FormStyle state,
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
    public void setLayout(final Region layout, final FormStyle layoutState) {
        this.layout = layout;
        final Dimensions dim = this.layout.getPosition();
        width = dim.getWidth();
        height = dim.getHeight();
        this.layoutState = layoutState;
    }

    public final Region getLayout() {
        return layout;
    }

    public final FormStyle getState()
    {
        return layoutState;
    }

    /**
     * The number of items the group holds, which the menus clamp their selection to.
     */
    @Override
    public final int getItemCount() {
        return size();
    }
}
