/*
 * Input predicate for single characters. transform casts its argument to String and answers one of
 * CharsetRegistry's shared Boolean values, so callers must cast the result. A one-character string
 * that is neither numeric nor a letter also triggers a message to the user through CommandSender.
 */
package unnamed;

/**
 * Accepts a single ASCII digit or letter (A-Z, a-z); empty and longer strings are rejected
 * without a message.
 */
public final class AlphanumericFilter
    extends NullTransformer
{

    @Override
    public final Object transform(final Object element) {
        Boolean flag;

        // A non-String argument throws ClassCastException here, and a null one throws at length().
        final String text = (String) element;

        if (text.length() == 1) {
            final char code = text.charAt(0);
            if (NumberUtil.getInstance().isNumeric(text)) {
                flag = CharsetRegistry.getInstance().TRUE;
            } else if ((code > 64 && code < 91) || (code > 96 && code < 123)) {
                flag = CharsetRegistry.getInstance().TRUE;
            } else {
                // If sending the message fails, the failure is only logged, and the result is
                // still FALSE.
                try {
                    CommandSender.getInstance()
                        .sendMessage("Only Letters & Numbers Allowed");
                } catch (Exception ex) {
                    final LogRecord record = LogRecordFactory.create("Exception", this,
                        "visit", ex);

                    Log2.log(record);
                }
                flag = CharsetRegistry.getInstance().FALSE;
            }
        } else {
            flag = CharsetRegistry.getInstance().FALSE;
        }


        return flag;
    }

}
