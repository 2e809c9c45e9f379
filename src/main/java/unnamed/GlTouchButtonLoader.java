package unnamed;

import java.io.IOException;

/**
 * Variant of TouchButtonLoader for OpenGL.
 */
public final class GlTouchButtonLoader extends TouchButtonLoader {
    /**
     * Same icons as the base loader, loaded through the registered loader.
     */
    public GlTouchButtonLoader() {
        super("OpenGL TouchButton Animations");
    }

    @Override
    public final void load(int renderTypeId) throws IOException,
            InterruptedException {
        // Bypasses the base load so the base loader is not used.
        super.loadImages(ImageLoaderRegistry.getLoader(), renderTypeId);
    }

    @Override
    public final boolean isReady() {
        FeatureFlags flags = FeatureFlags.getInstance();
        RendererFeatures features = RendererFeatures.getInstance();
        Entry openGl = features.openGl;
        // Enabled exactly when the base loader is not.
        return flags.isEnabled(openGl);
    }
}
