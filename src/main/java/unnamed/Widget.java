/*
 * Base for the app's widgets; its protected constructor only forwards the title and both texture
 * sources to WidgetBase.
 */
package unnamed;

public class Widget
    extends WidgetBase
{

    protected Widget(final String title,
                     final TextureSource hilight, final TextureSource state)
    {
        super(title, hilight, state);
    }

}
