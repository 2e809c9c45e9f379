/*
 * Singleton holding four distinct Token objects, each usable as a unique value compared with ==.
 */
package unnamed;

public final class TokenSet {
    private static final TokenSet instance = new TokenSet();
    public final Token tokenOne = new Token();
    public final Token tokenTwo = new Token();
    public final Token tokenThree = new Token();
    public final Token tokenFour = new Token();

    public static TokenSet getInstance() {
        return instance;
    }
}
