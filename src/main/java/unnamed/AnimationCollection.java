/*
 * Holds a keyed table of animation factories for one named set and records whether its loading has
 * run. Subclasses fill the table through add inside loadImages and then call this class's load,
 * which sets the loaded flag their loadImages checks before doing any work. get and getAnimations
 * read the same table that add writes. supports and isReady let callers pick a set by game state
 * and by enabled features.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class AnimationCollection implements AnimationRegistry {

    /**
     * Map of Animations.
     */
    private final Hashtable animations, animationsByName;

    /**
     * Label.
     */
    private final String name;

    /**
     * Flag.
     */
    private boolean loaded;

    /**
     * Basic Constructor.
     */
    public AnimationCollection(final String name) {

        // Initialize Animations
        this.animations = new Hashtable();

        // Initialize Animation by Names
        this.animationsByName = new Hashtable();

        // Initialize Name
        this.name = name;
    }

    /**
     * Hashtable.get returns null for a key never added. The cast relies on add being the only way
     * values enter the table.
     */
    @Override
    public final AnimationFactory get(final String s) {
        return (AnimationFactory) animations.get(s);
    }

    /**
     * Accepts only the default state's id; subclasses extend this with their own state.
     */
    @Override
    public boolean supports(int id) {
        return id == GameStates.getInstance().defaultState.getId();
    }

    /**
     * Only marks the set loaded. Subclasses call it last, after every add, so the flag is never
     * set over a half-filled table.
     */
    @Override
    public void load(final int cycle) throws IOException, InterruptedException {
        new StringBuilder("Available List of Animations: ").append(animations.toString());
        Log2.log(null);

        // Update Load Status
        loaded = true;
    }

    protected void loadImages(final ImageLoader loader, int cycle) throws IOException, InterruptedException {}

    /**
     * A key that is already present raises an Exception. The Exception is rethrown through
     * sneakyThrow, so callers get it without a throws clause. A null key or value makes Hashtable
     * throw NullPointerException, which is passed on the same way.
     */
    public final void add(String s, AnimationFactory animation) {
        try {
            if(animations.containsKey(s)) {
                throw new Exception(new StringBuilder("Resource Already Created: ").append(s).toString());
            }

            // Add Animation.
            animations.put(s, animation);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the table itself, so changes a caller makes show up in get and in later add
     * duplicate checks.
     */
    @Override
    public final Hashtable getAnimations() {
        return animations;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    /**
     * Joins the runtime class name and the label with a semicolon and a space; subclasses use this
     * as their progress label.
     */
    @Override
    public String toString() {
        final FastStringBuilder builder = new FastStringBuilder().append( this.getClass().getName() );
        final FastStringBuilder separated = builder.append(";");
        return separated.append(" ").append( name ).toString();
    }

    /**
     * Never ready here; each subclass decides from feature flags.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
