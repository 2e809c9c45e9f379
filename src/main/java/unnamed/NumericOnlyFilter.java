/*
 * Input predicate allowing a string under two characters that passes NumberUtil's numeric test.
 * Such a short string that fails gets FALSE after a "Numbers Only" message; a failure to send is
 * only logged. Strings of two or more characters are rejected silently.
 */
package unnamed;

public final class NumericOnlyFilter
    extends NullTransformer
{

    @Override
    public final Object transform(final Object element) {

        final String text = (String) element;
        final Boolean flag;
        if (text.length() < 2) {
            if (NumberUtil.getInstance().isNumeric(text)) {
                flag = CharsetRegistry.getInstance().TRUE;
            } else {
                try {
                    CommandSender.getInstance().sendMessage("Numbers Only");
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
