/*
 * Widget subclass with no behaviour of its own; IconWidget reads its style for the paint colour.
 */
package unnamed;

public final class MenuWidget
    extends Widget
{

    public MenuWidget(final String title,
                      final TextureSource hilight, final TextureSource state)
    {
        super(title, hilight, state);
    }

}
