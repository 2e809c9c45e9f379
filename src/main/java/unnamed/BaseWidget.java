/*
 * StringItem subclass that adds nothing and passes its title and both texture sources straight up.
 */
package unnamed;

public class BaseWidget extends StringItem {

    public BaseWidget(final String title, final TextureSource hilight, final TextureSource state) {
        super(title, hilight, state);
    }

}
