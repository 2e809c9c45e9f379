/*
 * The game set loaded through the registry's image loader, ready only when OpenGL is enabled. That
 * is the reverse of the parent's condition, so for given flags at most one of the two is ready.
 */
package unnamed;

import java.io.IOException;

public final class OpenGLGameAnimations extends GameImageAnimations {

    /**
     * Basic Constructor.
     */
    public OpenGLGameAnimations() {
        super("OpenGL Game Animations");
    }

    @Override
    public final void load(int cycle) throws IOException, InterruptedException {
        // loadImages is final in the parent, so only the loader changes.
        loadImages(ImageLoaderRegistry.getLoader(), cycle);
    }

    @Override
    public final boolean isReady() {
        final FeatureFlags flags = FeatureFlags.getInstance();
        return (flags.isEnabled(RequiredFeatures.getInstance().graphicsSupport)) && (flags.isEnabled(RequiredFeatures.getInstance().imageSupport)) && (flags.isEnabled(RendererFeatures.getInstance().openGl));
    }
}
