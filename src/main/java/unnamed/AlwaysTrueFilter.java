/*
 * Predicate that ignores its argument and always answers CharsetRegistry's TRUE.
 */
package unnamed;

public final class AlwaysTrueFilter
    extends NullTransformer
{

    @Override
    public final Object transform(final Object o) {
        return CharsetRegistry.getInstance().TRUE;
    }


}
