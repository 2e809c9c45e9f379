/*
 * The road image set loaded through the registry's image loader, ready only with graphics, image
 * support and OpenGL all enabled, the reverse of its parent's OpenGL condition.
 */
package unnamed;

import java.io.IOException;

public final class OpenGLImageAnimations extends ImageAnimations {

    /**
     * Basic Constructor.
     */
    public OpenGLImageAnimations() {
        super("OpenGL Image Animations");
    }

    @Override
    public final void load(int cycle) throws IOException, InterruptedException {
        // loadImages is final in ImageAnimations, so this swaps only the loader.
        super.loadImages(ImageLoaderRegistry.getLoader(), cycle);
    }

    @Override
    public final boolean isReady() {
        final FeatureFlags flags = FeatureFlags.getInstance();
        return (flags.isEnabled(RequiredFeatures.getInstance().graphicsSupport)) && (flags.isEnabled(RequiredFeatures.getInstance().imageSupport)) && (flags.isEnabled(RendererFeatures.getInstance().openGl));
    }
}
