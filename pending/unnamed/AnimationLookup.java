package unnamed;

/**
 * Looks up an animation resource by its string key.
 */
public interface AnimationLookup {

    public AnimationResource get(String s);
}
