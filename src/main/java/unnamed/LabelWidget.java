package unnamed;

/**
 * Text widget built only from its title and textures.
 */
public final class LabelWidget extends Widget {


    private boolean checked;

    public LabelWidget(String title, TextureSource hilight, TextureSource state) {
        super(title, hilight, state);
    }

    public final void setText(String text) {
        setTitle(text);
    }

    /** A label that is checked stands for an option that is on. */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return checked;
    }


}
