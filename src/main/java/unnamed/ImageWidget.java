/*
 * Widget subclass that adds nothing beyond forwarding its title and both texture sources.
 */
package unnamed;

public class ImageWidget
    extends Widget
{

    public ImageWidget(final String title,
                       final TextureSource hilight, final TextureSource state)
    {
        super(title, hilight, state);
    }


}
