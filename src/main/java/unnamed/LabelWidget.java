package unnamed;

/**
 * Text widget built only from its title and textures.
 */
public final class LabelWidget extends Widget {


    public LabelWidget(String title, TextureSource hilight, TextureSource state) {
        super(title, hilight, state);
    }


}
