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
    public final void render(int renderTypeId) throws IOException,
            InterruptedException {
        // Bypasses the base render so the base loader's image source is not used.
        super.loadContent(ImageLoaderRegistry.getLoader(), renderTypeId);
    }

    @Override
    public final boolean isEnabled() {
        ResourceRegistry handler = ResourceRegistry.getInstance();
        TouchButtonResources aniCat = TouchButtonResources.getInstance();
        AssetRef ref = aniCat.animationName;
        // Enabled exactly when the base loader is not.
        return handler.isAvailable(ref);
    }
}
