/*
 * Early-state animation set that adds no factories: loadImages only runs the base load, which
 * marks the set loaded, and skips it once loaded. load passes the default image loader. supports
 * accepts the early state or the default state. isReady requires graphics and image support with
 * OpenGL off. EarlyOpenGLImageAnimations reuses this class with another loader and the opposite
 * OpenGL condition.
 */
package unnamed;

import java.io.IOException;

public class EarlyImageAnimations extends AnimationCollection {

    /**
     * Basic Constructor.
     */
    public EarlyImageAnimations() {
        super("Early Image Animations");
    }

    /**
     * Basic Constructor.
     */
    public EarlyImageAnimations(String name) {
        super(name);
    }

    @Override
    public final boolean supports(int s) {
        return (s == GameStates.getInstance().earlyState.getId()) || super.supports(s);
    }

    @Override
    public void load(int cycle) throws IOException, InterruptedException {
        loadImages(ImageLoaderFactory.getLoader(), cycle);
    }

    @Override
    protected final void loadImages(final ImageLoader loader, int cycle) throws IOException, InterruptedException {
        if ( !isLoaded()) {
            super.load(cycle);
        }
    }

    @Override
    public boolean isReady() {
        final FeatureFlags flags = FeatureFlags.getInstance();
        return (flags.isEnabled(RequiredFeatures.getInstance().graphicsSupport)) && (flags.isEnabled(RequiredFeatures.getInstance().imageSupport)) && (!flags.isEnabled(RendererFeatures.getInstance().openGl));
    }
}
