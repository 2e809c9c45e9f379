package unnamed;

/**
 * The Null Transformer always returns null
 */
public class NullTransformer {

    /**
     * Sole method provided, forces a null data in return
     * @param x Object
     * @return null object
     */
    public Object transform(final Object x){
        // Always returns null, whatever it is passed.
        return null;
    }

    /**
     * NullTransformer instance
     */
    private static final NullTransformer instance = new NullTransformer();
}
