/*
 * Loads the images for nine button icons and registers an animation under each normal and hint
 * path. load picks an ImageLoader and passes it to loadImages, which first reads every image, then
 * adds the entries, and finally calls the parent load. Normal paths get a one-image sprite each,
 * and hint paths get the shared DefaultAnimations factory, except the start hint, which gets its
 * own image on touch devices. isReady and supports decide when this collection is used.
 */
package unnamed;

import java.io.IOException;

public class TouchButtonLoader extends AnimationCollection {
    public TouchButtonLoader(String name) {
        super(name);
    }

    @Override
    public void load(int renderTypeId) throws IOException, InterruptedException {
        // Subclasses can replace the loader source here, and loadImages stays shared.
        ImageLoader imageLoader = ImageLoaderFactory.getLoader();
        loadImages(imageLoader, renderTypeId);
    }

    @Override
    protected void loadImages(ImageLoader imageLoader, int renderTypeId) throws IOException, InterruptedException {
        // The whole load is skipped once loaded, so calling load again does not reload.
        if (!isLoaded()) {
            String normalIconPath;
            String hintIconPath;

            String label = toString() + " Loading: ";

            DebugLog debugLog = DebugLogFactory.getInstance();
            // Progress is logged with code 140 and this label in steps 0 to 10, one step per
            // stage.
            debugLog.log(140, label, 0);

            ButtonIconSpec icon00Standard = DefaultButtonIcon.getInstance();
            ButtonIconSpec icon03GenericAction = GenericActionButtonIcon.getInstance();
            ButtonIconSpec icon04Start = StartButtonIcon.getInstance();
            ButtonIconSpec icon05UpArrow = UpArrowButtonIcon.getInstance();
            ButtonIconSpec icon06DownArrow = DownArrowButtonIcon.getInstance();
            ButtonIconSpec icon07TurnLeft = TurnLeftButtonIcon.getInstance();
            ButtonIconSpec icon08TurnRight = TurnRightButtonIcon.getInstance();
            ButtonIconSpec icon09StrafeLeft = StrafeLeftButtonIcon.getInstance();
            ButtonIconSpec icon10StrafeRight = StrafeRightButtonIcon.getInstance();
            
            // All nine images are read before any entry is added, so a failure in any read leaves
            // the collection without new entries.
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

            normalIconPath = icon07TurnLeft.normalPath;
            Image icon07TurnLeftImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon08TurnRight.normalPath;
            Image icon08TurnRightImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon09StrafeLeft.normalPath;
            Image icon09StrafeLeftImage = imageLoader.loadImage(normalIconPath);

            normalIconPath = icon10StrafeRight.normalPath;
            Image icon10StrafeRightImage = imageLoader.loadImage(normalIconPath);

            DefaultAnimations spriteFactory = DefaultAnimations.getInstance();

            // On touch devices the start hint is read here, and it is read again near the end.
            if (DeviceEnvironment.getInstance().getProfile().hasTouch()) {
                /* the start hint is loaded in advance; this result is not used */
                hintIconPath = StartButtonIcon.getInstance().hintPath;
                imageLoader.loadImage(hintIconPath);
            }
            
            debugLog.log(140, label, 1);

            // LoadTimer is started once and then advanced by next before each icon stage that
            // follows.
            LoadTimer.start();
            
            debugLog.log(140, label, 2);
            
            LoadTimer.next();
            
            // Each normal path gets its own one-image sprite, and the paired hint path gets the
            // shared factory.
            ImageFrameSprite sprite = new ImageFrameSprite(icon00StandardImage);
            add(icon00Standard.normalPath, sprite);
            add(icon00Standard.hintPath, spriteFactory);

            debugLog.log(140, label, 3);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon03GenericActionImage);
            add(icon03GenericAction.normalPath, sprite);
            add(icon03GenericAction.hintPath, spriteFactory);

            debugLog.log(140, label, 4);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon04StartImage);
            add(icon04Start.normalPath, sprite);
            /* the start hint is added at the end */

            debugLog.log(140, label, 5);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon05UpArrowImage);
            add(icon05UpArrow.normalPath, sprite);
            add(icon05UpArrow.hintPath, spriteFactory);

            debugLog.log(140, label, 6);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon06DownArrowImage);
            add(icon06DownArrow.normalPath, sprite);
            add(icon06DownArrow.hintPath, spriteFactory);

            debugLog.log(140, label, 7);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon07TurnLeftImage);
            add(icon07TurnLeft.normalPath, sprite);
            add(icon07TurnLeft.hintPath, spriteFactory);

            debugLog.log(140, label, 8);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon08TurnRightImage);
            add(icon08TurnRight.normalPath, sprite);
            add(icon08TurnRight.hintPath, spriteFactory);

            debugLog.log(140, label, 9);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon09StrafeLeftImage);
            add(icon09StrafeLeft.normalPath, sprite);
            add(icon09StrafeLeft.hintPath, spriteFactory);

            debugLog.log(140, label, 10);

            LoadTimer.next();
            sprite = new ImageFrameSprite(icon10StrafeRightImage);
            add(icon10StrafeRight.normalPath, sprite);
            add(icon10StrafeRight.hintPath, spriteFactory);
            
            // Touch devices use a real start hint image; other devices fall back to the default
            // animation, like the other hints.
            if (DeviceEnvironment.getInstance().getProfile().hasTouch()) {
                hintIconPath = StartButtonIcon.getInstance().hintPath;
                Image image = imageLoader.loadImage(hintIconPath);
                sprite = new ImageFrameSprite(image);
                add(icon04Start.hintPath, sprite);
            }
            else {
                add(icon04Start.hintPath, spriteFactory);
            }

            // Runs only after every entry has been added, so the parent load sees the complete
            // set.
            super.load(renderTypeId);
        }
    }

    @Override
    public boolean isReady() {
        FeatureFlags flags = FeatureFlags.getInstance();
        RendererFeatures features = RendererFeatures.getInstance();
        Entry openGl = features.openGl;
        // Ready only when OpenGL is off; the OpenGL loader uses the
        // opposite test, so one of the two applies.
        return !flags.isEnabled(openGl);
    }

    @Override
    public boolean supports(int renderTypeId) {
        // Always for the game state; other states fall back to the parent.
        int currentId = GameStates.getInstance().gameState.getId();
        // Example: if the game state id is 3, supports(3) is true whatever the parent says, and
        // supports(5) returns the parent's answer.
        boolean visible = (renderTypeId == currentId) ? true
                : super.supports(renderTypeId);
        return visible;
    }

}
