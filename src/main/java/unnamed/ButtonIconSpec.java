/*
 * An immutable pair of resource paths: one for a button's normal image and one for its hint image.
 */
package unnamed;

/**
 * Represent ButtonIcon file path
 */
public class ButtonIconSpec {
    public final String normalPath;
    public final String hintPath;

    protected ButtonIconSpec(String normalPath, String hintPath) {
        super();
        this.normalPath = normalPath;
        this.hintPath = hintPath;
    }
}
