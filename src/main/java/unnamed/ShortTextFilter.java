/*
 * Predicate that accepts strings of zero or one character and rejects longer ones silently,
 * without sending a message.
 */
package unnamed;

public final class ShortTextFilter
    extends NullTransformer
{

    @Override
    public final Object transform(final Object object) {
        return ((String) object).length() < 2 ? CharsetRegistry.getInstance().TRUE
               : CharsetRegistry.getInstance().FALSE;
    }


}
