package unnamed;

/**
 * Tank sprite to render on the screen
 * colorScheme images are loaded from the res folder based on colorScheme string
 *
 */
public class TankSprite extends ScriptBuilder {

    /**
     * selected theme
     */
    private final TextureSource colorScheme;

    //turret image path
	public final String turretImage;
	
	//left track sprite image path
	public final String leftTrackImage; 

	//right track sprite image path
	public final String rightTrackImage;

    /**
     * creates the sprite paths for the given color scheme
     */
    protected TankSprite(final TextureSource colorScheme) {
        this.colorScheme = colorScheme;
        // The body path includes the color name; all five frames use the same 60 by 60 suffix.
        super.init("/tank_body_" + colorScheme.getName(),
                new String[]{"_60_by_60", "_60_by_60", "_60_by_60", "_60_by_60", "_60_by_60"});
        // Adds the extension once, after init has built the script string.
        this.initScript += ".png";

        turretImage = "/tank_turret_" + colorScheme.getName() + "_60_by_60.png";

        StringBuilder builder = new StringBuilder("/tank_track_left");
        SpriteConstants.getInstance();
        // Track image paths do not use the color scheme, so every color shares the same track
        // images.
        leftTrackImage = builder.append("_sprite_60_by_60.png").toString();

        StringBuilder builder1 = new StringBuilder("/tank_track_right");
        SpriteConstants.getInstance();
        rightTrackImage = builder1.append("_sprite_60_by_60.png").toString();
    }

    /**
     * Get this sprites color scheme
     *
     * @return color scheme of this sprite
     */
    public final TextureSource getColorScheme() {
        return this.colorScheme;
    }
}
