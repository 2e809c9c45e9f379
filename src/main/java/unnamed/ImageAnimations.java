/*
 * Animation set whose loadImages loads two road tile images through the given loader, logs
 * progress steps 0 to 2, and then calls the base load to mark itself loaded. load passes the
 * default image loader. supports accepts a wide positive range of state ids besides the default
 * state. isReady requires graphics and image support with OpenGL off.
 */
package unnamed;

import java.io.IOException;

public class ImageAnimations extends AnimationCollection {

    /**
     * Basic Constructor.
     */
    public ImageAnimations() {
        super("Image Animations");
    }

    /**
     * Basic Constructor.
     */
    public ImageAnimations(String name) {
        super(name);
    }

    @Override
    public final boolean supports(int s) {
        // && binds tighter than ||. So 5 passes, while 0, negatives and values from
        // Integer.MAX_VALUE - 100 up pass only if they equal the default state's id.
        return (s > 0) && (s < Integer.MAX_VALUE - 100) || super.supports(s);
    }

    @Override
    public void load(int cycle) throws IOException, InterruptedException {
        loadImages(ImageLoaderFactory.getLoader(), cycle);
    }

    @Override
    protected final void loadImages(final ImageLoader loader, int cycle) throws IOException, InterruptedException {
        // Guarded by the flag the base load sets, so later load calls do nothing after one full
        // run.
        if ( !isLoaded()) {
            final String label = toString() + " Loading: ";
            final DebugLog debugLog = DebugLogFactory.getInstance();

            debugLog.log(120, label, 0);

            // Roads
            debugLog.log(120, label, 1);

            loader.loadImage("/asphalt_road_intersect_tiles_transparent_green_4_by_4.png");

            debugLog.log(120, label, 2);

            loader.loadImage("/asphalt_road_intersect_tiles_transparent_green_64_by_64.png");

            // Super Call
            super.load(cycle);
        }
    }

    @Override
    public boolean isReady() {
        final FeatureFlags flags = FeatureFlags.getInstance();
        return (flags.isEnabled(RequiredFeatures.getInstance().graphicsSupport)) && (flags.isEnabled(RequiredFeatures.getInstance().imageSupport)) && (!flags.isEnabled(RendererFeatures.getInstance().openGl));
    }
}
