/*
 * TextField subclass that forwards host, input predicate, title, initial text, size and textures
 * unchanged; the predicate is a NullTransformer, the type the character filters extend.
 */
package unnamed;

public final class FieldWidget
    extends TextField
{
    public FieldWidget(final ScreenHost host, final NullTransformer predicate,
                       final String title, final String text,
                       final int size, final TextureSource hilight, final TextureSource state)
    {

        super(host, predicate, title, text, size, hilight, state);
    }


}
