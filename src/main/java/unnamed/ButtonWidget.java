/*
 * Final Widget subclass that only forwards its title and two texture sources to Widget.
 */
package unnamed;

public final class ButtonWidget
    extends Widget
{

    public ButtonWidget(final String title,
                        final TextureSource hilight, final TextureSource state)
    {
        super(title, hilight, state);
    }


}
