/*
 * Animation lookup that can also be loaded and exposes its whole table.
 */
package unnamed;

import java.util.Hashtable;

public interface AnimationRegistry extends AnimationLookup, Loadable {

    public Hashtable getAnimations();
}
