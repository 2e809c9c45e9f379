/*
 * Builds the factories used in play: three explosion sizes, HUD icons, scaled images, two vehicle
 * rotation sequences, and still images for units, drops, particles and ammo. load passes the
 * default image loader to loadImages. loadImages loads every image first, then registers factories
 * keyed by image path, logging numbered progress between groups, and finally calls the base load
 * to mark the set loaded. Unit explosion entries reuse explosion factories registered earlier. The
 * set serves the game and default states, and is ready only with OpenGL off.
 */
package unnamed;

import java.io.IOException;

public class GameImageAnimations extends AnimationCollection {

    /**
     * Basic Constructor.
     */
    public GameImageAnimations() {
        super("Game Image Animations");
    }

    /**
     * Basic Constructor.
     */
    public GameImageAnimations(String name) {
        super(name);
    }

    @Override
    public final boolean supports(int s) {
        return (s == GameStates.getInstance().gameState.getId()) || super.supports(s);
    }

    @Override
    public void load(int cycle) throws IOException, InterruptedException {
        loadImages(ImageLoaderFactory.getLoader(), cycle);
    }

    @Override
    protected final void loadImages(final ImageLoader loader, int cycle) throws IOException, InterruptedException {
        // Runs once, because the base load at the end sets the flag checked here. It calls the
        // base load rather than load, since every load override shown calls back into loadImages.
        // If a step throws partway, the flag stays false and the factories added so far stay, so a
        // retry stops at the first add on a duplicate key.
        if ( !isLoaded()) {
            final String label = toString() + " Loading: ";
            final DebugLog debugLog = DebugLogFactory.getInstance();

            // Progress steps 0 to 17 are reported in order as groups finish.
            debugLog.log(120, label, 0);

            // Vehicles
            final Vehicle vehicle = Vehicle.getInstance();

            // Ground Units
            final GroundUnitFactory groundUnit = GroundUnitFactory.getInstance();

            // Air Units
            final AirUnitFactory airUnit = AirUnitFactory.getInstance();

            // Particles
            final ParticleFactory particle = ParticleFactory.getInstance();

            // Ammo
            final AmmoGroupFactory ammo = AmmoGroupFactory.getInstance();

            // -- LARGE EXPLOSION
            final Image large = loader.loadImage("/explosion_sprite_60_by_60.png");
            // -- SMALL EXPLOSION
            final Image small = loader.loadImage("/explosion_sprite_15_by_15.png");
            // -- MEDIUM EXPLOSION
            final Image medium = loader.loadImage("/explosion_sprite_30_by_30.png");
            // -- HEALTH
            final Image hudHealth = loader.loadImage("/hud_health_10_by_10.png");
            // -- LIFE
            final Image hudLife = loader.loadImage("/hud_life_10_by_10.png");

            // Game Images
            final Image asteroidImage = loader.loadImage(Asteroid.getInstance().imagePath);
            // Every image is loaded before any add, so a failed load throws before the table
            // changes.
            final Image regularRadarImage = loader.loadImage(RadarImages.forStyle(ResourceRegistry.getInstance().standardRadar).imagePath);
            final Image vehicleRotationSheet = loader.loadImage(vehicle.rotationSheetPath);
            final Image vehicleAlternateRotationSheet = loader.loadImage(vehicle.alternateRotationSheetPath);
            final Image groundUnitImage = loader.loadImage(groundUnit.imagePath);
            final Image groundUnitDropImage = loader.loadImage(groundUnit.dropImagePath);
            final Image airUnitImage = loader.loadImage(airUnit.imagePath);
            final Image airUnitDropImage = loader.loadImage(airUnit.dropImagePath);
            final Image vehicleImage = loader.loadImage(vehicle.imagePath);
            final Image vehicleDropImage = loader.loadImage(vehicle.dropImagePath);
            final Image particleImage = loader.loadImage(particle.imagePath);
            final Image particleDropImage = loader.loadImage(particle.dropImagePath);
            final Image ammoImage = loader.loadImage(ammo.imagePath);
            final Image ammoDropImage = loader.loadImage(ammo.dropImagePath);

            // Scaled Explosion Size
            final int explosionSize = GameSettings.getInstance().scale.getValue().intValue() * 60 / 2;

            // Animations

            add("/explosion_sprite_60_by_60.png", new ExplosionSprite(large, explosionSize, explosionSize));

            debugLog.log(120, label, 1);

            // Medium is half the large size, by shift, and small a quarter, by truncating
            // division. The size is scale * 60 / 2, so a scale of 1 gives 30, and the three sizes
            // are 30, 15 and 30 / 4 = 7.
            add("/explosion_sprite_30_by_30.png", new ExplosionSprite(medium, explosionSize >> 1, explosionSize >> 1));

            debugLog.log(120, label, 2);

            add("/explosion_sprite_15_by_15.png", new ExplosionSprite(small, explosionSize / 4, explosionSize / 4));

            debugLog.log(120, label, 3);

            add("/hud_health_10_by_10.png", new SingleFrameSprite(hudHealth));

            debugLog.log(120, label, 4);

            add("/hud_life_10_by_10.png", new SingleFrameSprite(hudLife));

            debugLog.log(120, label, 5);

            // Images
            add(Asteroid.getInstance().imagePath, new ScaledImageSprite(asteroidImage));

            debugLog.log(120, label, 6);

            add(RadarImages.forStyle(ResourceRegistry.getInstance().standardRadar).imagePath, new ScaledImageSprite(regularRadarImage));

            debugLog.log(120, label, 7);

            // Image Sequences
            AnimationFactory[] rotationFrames = new AnimationFactory[69];
            // Builds 69 frames, each from ImageRotator.rotate on the sheet with index j, and wraps
            // each one as a single-frame factory.
            for (int j = 0; j < 69; j++) {
                ImageRotator.getInstance();
                Image frame = ImageRotator.rotate(vehicleRotationSheet, j);
                rotationFrames[j] = new SingleFrameSprite(frame);
            }

            add(vehicle.rotationSheetPath, new RotationSequence(rotationFrames));

            debugLog.log(120, label, 8);

            AnimationFactory[] alternateRotationFrames = new AnimationFactory[69];
            for (int j = 0; j < 69; j++) {
                ImageRotator.getInstance();
                Image frame = ImageRotator.rotate(vehicleAlternateRotationSheet, j);
                alternateRotationFrames[j] = new SingleFrameSprite(frame);
            }

            add(vehicle.alternateRotationSheetPath, new RotationSequence(alternateRotationFrames));

            debugLog.log(120, label, 9);

            // Still Images
            add(groundUnit.imagePath, new SingleFrameSprite(groundUnitImage));

            debugLog.log(120, label, 10);

            add(groundUnit.dropImagePath, new SingleFrameSprite(groundUnitDropImage));
            // Stores the large-explosion factory already in the table, so one factory object sits
            // under both keys.
            add(groundUnit.explosionPath, get("/explosion_sprite_60_by_60.png"));

            debugLog.log(120, label, 11);

            add(airUnit.imagePath, new SingleFrameSprite(airUnitImage));

            debugLog.log(120, label, 12);

            add(airUnit.dropImagePath, new SingleFrameSprite(airUnitDropImage));
            // Air units, vehicles, particles and ammo share the medium-explosion factory in the
            // same way.
            add(airUnit.explosionPath, get("/explosion_sprite_30_by_30.png"));

            debugLog.log(120, label, 13);

            add(vehicle.imagePath, new SingleFrameSprite(vehicleImage));

            debugLog.log(120, label, 14);

            add(vehicle.dropImagePath, new SingleFrameSprite(vehicleDropImage));
            add(vehicle.explosionPath, get("/explosion_sprite_30_by_30.png"));

            debugLog.log(120, label, 15);

            add(particle.imagePath, new SingleFrameSprite(particleImage));

            debugLog.log(120, label, 16);

            add(particle.dropImagePath, new SingleFrameSprite(particleDropImage));
            add(particle.explosionPath, get("/explosion_sprite_30_by_30.png"));

            debugLog.log(120, label, 17);

            add(ammo.imagePath, new SingleFrameSprite(ammoImage));

            debugLog.log(120, label, 18);

            add(ammo.dropImagePath, new SingleFrameSprite(ammoDropImage));
            add(ammo.explosionPath, get("/explosion_sprite_30_by_30.png"));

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
