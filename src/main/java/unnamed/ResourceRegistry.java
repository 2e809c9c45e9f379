/*
 * One shared set of named colour styles, built eagerly when the class is first used and read
 * through getInstance. Each field is a separate TextureSource even where name and value match
 * another, so no two of them are the same object.
 */
package unnamed;

/**
 * The shared colours of screens, text, levels and weapons.
 */
public final class ResourceRegistry
{
	private static final ResourceRegistry instance = new ResourceRegistry();

	// Screens and forms
	public final TextureSource defaultTheme = new TextureSource("white", 0xFFFFFFFF);
	/**
	 * The hex values pack four bytes, the top one being FF for every entry here except the touch
	 * area and the clear style.
	 */
	public final TextureSource defaultTexture = new TextureSource("black", 0xFF000000);
	public final TextureSource defaultHilight = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource focusTexture = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource selectTexture = new TextureSource("white", 0xFFFFFFFF);
	public final TextureSource frameTexture = new TextureSource("grey", 0xFF808080);
	public final TextureSource menuTexture = new TextureSource("navy", 0xFF000040);
	public final TextureSource gameTexture = new TextureSource("black", 0xFF000000);
	public final TextureSource accent = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource plain = new TextureSource("white", 0xFFFFFFFF);
	public final TextureSource viewport = new TextureSource("white", 0xFFFFFFFF);
	public final TextureSource defaultSource = new TextureSource("grey", 0xFF606060);
	public final TextureSource sourceScreen = new TextureSource("black", 0xFF000000);
	public final TextureSource destinationScreen = new TextureSource("blue", 0xFF4060FF);
	public final TextureSource menuBackground = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource backgroundTile = new TextureSource("dark green", 0xFF203020);
	/** Behind the touch buttons: the three rows of their cells, lightened. */
	public final TextureSource touchArea = new TextureSource("light", 0x30FFFFFF, 3);

	// Text and sprites
	public final TextureSource defaultStyle = new TextureSource("white", 0xFFFFFFFF);
	public final TextureSource textStyle = new TextureSource("white", 0xFFFFFFFF);
	public final TextureSource blankStyle = new TextureSource("clear", 0x00000000);
	public final TextureSource itemStyle = new TextureSource("green", 0xFF00C000);
	public final TextureSource pointsTexture = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource spriteTexture = new TextureSource("white", 0xFFFFFFFF);
	/**
	 * RadarImages builds a path from the style name, so this one gives /radar_green_16_by_16.png.
	 */
	public final TextureSource standardRadar = new TextureSource("green", 0xFF00C000);

	// Health bar, low to peak
	public final TextureSource styleLow = new TextureSource("red", 0xFFE00000);
	/**
	 * Orange sits between red and yellow; mortarColor uses the same name and value.
	 */
	public final TextureSource styleMid = new TextureSource("orange", 0xFFFF8000);
	public final TextureSource styleHigh = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource stylePeak = new TextureSource("green", 0xFF00C000);

	// Levels
	public final TextureSource levelColor = new TextureSource("green", 0xFF208020);
	/**
	 * Four fields named grey hold four different values: this one, the frame, the default source
	 * and the shell colour.
	 */
	public final TextureSource levelAccentColor = new TextureSource("grey", 0xFF505050);
	public final TextureSource overlayColor = new TextureSource("white", 0xFFFFFFFF);

	// Weapons
	public final TextureSource shellColor = new TextureSource("grey", 0xFFA0A0A0);
	/**
	 * Weapon colours reuse names and values from the styles above, such as minigun yellow and
	 * missile red.
	 */
	public final TextureSource minigunColor = new TextureSource("yellow", 0xFFFFD700);
	public final TextureSource missileColor = new TextureSource("red", 0xFFE00000);
	public final TextureSource mortarColor = new TextureSource("orange", 0xFFFF8000);
	public final TextureSource rocketColor = new TextureSource("blue", 0xFF4060FF);

	/**
	 * Returns the eagerly built instance; its fields are final, so the same objects come back on
	 * every call.
	 */
	public static ResourceRegistry getInstance()
	{
		return instance;
	}
}
