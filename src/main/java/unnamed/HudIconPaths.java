/*
 * Singleton holding the resource paths of the HUD life and health icons, fixed in the constructor.
 */
package unnamed;

public final class HudIconPaths {

	public static HudIconPaths getInstance() {
		return INSTANCE;
	}

	private HudIconPaths() {
		lifeIconPath = "/hud_life_10_by_10.png";
		healthIconPath = "/hud_health_10_by_10.png";
	}

	public final String lifeIconPath;
	public final String healthIconPath;
	final private static  HudIconPaths INSTANCE = new HudIconPaths();
}
