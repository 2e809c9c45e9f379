/*
 * Validator on a FieldWidget's text length, with bounds 6 and 120. An empty text passes while
 * allowEmpty is set, which the constructor does. validate answers a shared Boolean from
 * CharsetRegistry. getErrors rebuilds the messages from the current text on each call.
 */
package unnamed;

public class LengthRangeValidator
    extends Validator
{

    private final FieldWidget text;
    private int minLength;
    private int maxLength;
    private boolean allowEmpty;

    public LengthRangeValidator(final FieldWidget text) {
        this.text = text;
        minLength = 6;
        maxLength = 120;
        allowEmpty = true;
    }

    @Override
    public final Boolean validate() {
        final CharsetRegistry charsetRegistry = CharsetRegistry.getInstance();
        Boolean flag = charsetRegistry.TRUE;

        final int length = text.getText().length();
        if (length != 0 || !allowEmpty) {
            // Lengths of exactly 6 or 120 enter this branch but match neither inner test, so both
            // bounds are inclusive; for example, 5 fails, 6 and 120 pass, and 121 fails.
            if (length <= minLength || length >= maxLength) {
                if (length < minLength) {
                    flag = charsetRegistry.FALSE;
                } else if (length > maxLength) {
                    flag = charsetRegistry.FALSE;
                }

            }
        }

        return flag;
    }

    @Override
    public final ObjectList getErrors() {
        final ObjectList messages = new ObjectList();


        final int length = text.getText().length();
        // Unlike validate, this does not check allowEmpty; ItemListForm asks for errors only after
        // validate fails.
        if (length <= minLength || length >= maxLength) {
            // Drops the label's last two characters; for example, "Name: " gives "Name". A label
            // shorter than two characters throws.
            final String itemName = text.getLabel().substring(0,
                text.getLabel().length() - 2);

            if (length < minLength) {
                messages.add(itemName + " is to short");
            } else if (length > maxLength) {
                messages.add(itemName + " is to long");
            }

        }

        return messages;
    }


}
