/*
 * Another LengthRangeValidator subclass that keeps the inherited bounds and behaviour unchanged.
 */
package unnamed;

public final class TextLengthValidator
    extends LengthRangeValidator
{

    public TextLengthValidator(final FieldWidget text) {
        super(text);
    }


}
