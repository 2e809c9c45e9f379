/*
 * LengthRangeValidator with the same 6-to-120 bounds, adding nothing.
 */
package unnamed;

public final class SimpleLengthValidator
    extends LengthRangeValidator
{

    public SimpleLengthValidator(final FieldWidget text) {
        super(text);
    }

}
