package unnamed;

import java.io.IOException;

/**
 * Loads the touch button icons once and registers them under their icon paths.
 */
public class TouchButtonLoader extends AnimationCollection {
    public TouchButtonLoader(String name) {
        super(name);
    }

    @Override
    public void render(int renderTypeId) throws IOException, InterruptedException {
        ImageSource imageLoader = ImageSource.getInstance();
        loadContent(imageLoader, renderTypeId);
    }

    @Override
    protected void loadContent(ImageSource imageLoader, int renderTypeId) throws IOException, InterruptedException {
        // The whole load is skipped once loaded, so calling render again does not reload.
        if (!isLoaded()) {
            String normalIconPath;
            String hintIconPath;

            String label = toString() + " Loading: ";

            DebugLog debugLog = DebugLogFactory.getInstance();
            // The numbers after the label mark load stages 0 to 10 in order.
            debugLog.log(140, label, 0);

            ButtonIconSpec icon00Standard = DefaultButtonIcon.getInstance();
            ButtonIconSpec icon03GenericAction = GenericActionButtonIcon.getInstance();
            ButtonIconSpec icon04Start = StartButtonIcon.getInstance();
            ButtonIconSpec icon05UpArrow = UpArrowButtonIcon.getInstance();
            ButtonIconSpec icon06DownArrow = DownArrowButtonIcon.getInstance();
            ButtonIconSpec icon07StrafeLeft = TurnLeftButtonIcon.getInstance();
            ButtonIconSpec icon08StrafeRight = TurnRightButtonIcon.getInstance();
            ButtonIconSpec icon09Left = StrafeLeftButtonIcon.getInstance();
            ButtonIconSpec icon10Right = StrafeRightButtonIcon.getInstance();
            
            // All normal images are loaded before any sprite is added, so a failing load adds
            // nothing.
            normalIconPath = icon00Standard.normalPath;
            Image icon00StandardImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon03GenericAction.normalPath;
            Image icon03GenericActionImage = imageLoader
                    .loadImage(normalIconPath);

            normalIconPath = icon04Start.normalPath;
            Image icon04StartImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon05UpArrow.normalPath;
            Image icon05UpArrowImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon06DownArrow.normalPath;
            Image icon06DownArrowImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon07StrafeLeft.normalPath;
            Image icon07StrafeLeftImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon08StrafeRight.normalPath;
            Image icon08StrafeRightImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon09Left.normalPath;
            Image icon09LeftImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon10Right.normalPath;
            Image icon10RightImage = imageLoader.loadImage(normalIconPath);

            SpriteFactory spriteFactory = SpriteFactory.getInstance();

            // On touch devices the start hint image is loaded here once and its result dropped; it
            // is loaded again at the end.
            if (DeviceEnvironment.getInstance().getProfile().hasTouch()) {
                /* the start hint is loaded in advance; this result is not used */
                hintIconPath = StartButtonIcon.getInstance().hintPath;
                imageLoader.loadImage(hintIconPath);
            }
            
            debugLog.log(140, label, 1);

            LoadTimer.start();
            
            debugLog.log(140, label, 2);
            
            LoadTimer.next();
            
            ImageFrameSprite sprite = new ImageFrameSprite(icon00StandardImage);
            addSprite(icon00Standard.normalPath, sprite);
            // Hints other than start are registered with the sprite factory, not an image.
            addSprite(icon00Standard.hintPath, spriteFactory);

            debugLog.log(140, label, 3);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon03GenericActionImage);
            addSprite(icon03GenericAction.normalPath, sprite);
            addSprite(icon03GenericAction.hintPath, spriteFactory);

            debugLog.log(140, label, 4);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon04StartImage);
            addSprite(icon04Start.normalPath, sprite);
            /* the start hint is added at the end */

            debugLog.log(140, label, 5);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon05UpArrowImage);
            addSprite(icon05UpArrow.normalPath, sprite);
            addSprite(icon05UpArrow.hintPath, spriteFactory);

            debugLog.log(140, label, 6);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon06DownArrowImage);
            addSprite(icon06DownArrow.normalPath, sprite);
            addSprite(icon06DownArrow.hintPath, spriteFactory);

            debugLog.log(140, label, 7);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon07StrafeLeftImage);
            addSprite(icon07StrafeLeft.normalPath, sprite);
            addSprite(icon07StrafeLeft.hintPath, spriteFactory);

            debugLog.log(140, label, 8);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon08StrafeRightImage);
            addSprite(icon08StrafeRight.normalPath, sprite);
            addSprite(icon08StrafeRight.hintPath, spriteFactory);

            debugLog.log(140, label, 9);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon09LeftImage);
            addSprite(icon09Left.normalPath, sprite);
            addSprite(icon09Left.hintPath, spriteFactory);

            debugLog.log(140, label, 10);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon10RightImage);
            addSprite(icon10Right.normalPath, sprite);
            addSprite(icon10Right.hintPath, spriteFactory);
            
            // Only touch devices get a real start hint image; others get the factory like the
            // rest.
            if (DeviceEnvironment.getInstance().getProfile().hasTouch()) {
                hintIconPath = StartButtonIcon.getInstance().hintPath;
                Image image = imageLoader.loadImage(hintIconPath);
                sprite = new ImageFrameSprite(image);
                addSprite(icon04Start.hintPath, sprite);
            }
            else {
                addSprite(icon04Start.hintPath, spriteFactory);
            }

            // Runs only after all icons are registered.
            super.render(renderTypeId);
        }
    }

    @Override
    public boolean isEnabled() {
        ResourceRegistry handler = ResourceRegistry.getInstance();
        TouchButtonResources aniCat = TouchButtonResources.getInstance();
        AssetRef ref = aniCat.animationName;
        // Enabled only when the touch button resource is not available; the OpenGL loader uses the
        // opposite test, so one of the two applies.
        return !handler.isAvailable(ref);
    }

    @Override
    public boolean isVisible(int renderTypeId) {
        // Always visible for the current render type; other types fall back to the parent.
        int currentId = RenderTypeRegistry.getInstance().current.getId();
        boolean visible = (renderTypeId == currentId) ? true
                : super.isVisible(renderTypeId);
        return visible;
    }

}
