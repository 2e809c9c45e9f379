package unnamed;

/**
 * Setting key names, kept as fields of one shared instance.
 */
public final class SettingKeys {

	private static final SettingKeys instance = new SettingKeys();
	/**
	*The game type key.
	*/
	public final String gameType;

	/**
	*The game mode key.
	*/
	public final String gameMode;

	/**
	*The player type key.
	*/
	public final String playerType;

	/**
	*The highest level key.
	*/
	public final String highestLevel;

	/**
	*The current level key.
	*/
	public final String currentLevel;

	/**
	*The software information key.
	*/
	public final String softwareInformation;

	/** The tilt steering modes: full, calibrated and basic. */
	public final Entry first = FeatureIds.getInstance().tiltFeature;
	public final Entry second = FeatureIds.getInstance().calibratedFeature;
	public final Entry third = FeatureIds.getInstance().basicFeature;

	/**
	 * These strings are the stored keys; renaming one stops values saved under the old name from
	 * being found.
	 */
	private SettingKeys() {
		gameType = "GAME_TYPE";
		gameMode = "GAME_MODE";
		playerType = "PLAYER_TYPE";
		highestLevel = "HIGHEST_LEVEL";
		currentLevel = "CURRENT_LEVEL";
		softwareInformation = "SOFTWARE_INFORMATION";
	}

	public static SettingKeys getInstance() {
		return instance;
	}

}
