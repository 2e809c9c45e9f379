/*
 * Lookup of an animation factory by string key.
 */
package unnamed;

public interface AnimationLookup {

    public AnimationFactory get(String s);
}
