package unnamed;

/**
 * Makes the view of a tank from its sprite's images: its tracks, its body, its turret, and the
 * large explosion.
 */
public final class TankUiFactory
{
	private static final TankUiFactory instance = new TankUiFactory();

	public static TankUiFactory getInstance()
	{
		return instance;
	}

	public final TankUi create(TankSprite sprite)
	{
		final ImageLoader loader = ImageLoaderFactory.getLoader();
		// The explosion frames are square, sized by the strip's height.
		final Image explosion = loader.load("/explosion_sprite_60_by_60.png");
		// Order matters: tracks, then body, then turret, because TankUi paints later images over
		// earlier ones.
		return new TankUi(new Image[] { loader.load(sprite.leftTrackImage), loader.load(sprite.rightTrackImage), loader.load(sprite.initScript), loader.load(sprite.turretImage) },
				new ExplosionSprite(explosion, explosion.getHeight(), explosion.getHeight()).create());
	}
}
