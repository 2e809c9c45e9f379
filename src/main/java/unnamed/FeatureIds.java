package unnamed;

/**
 * Features of the screens and devices: whether keys drive the title's menu (primary, secondary),
 * whether menus show their choices as images, and which tilt input the sensors give (tilt,
 * calibrated or the basic fallback, tried in that order), and whether the title shows its main
 * menu of four (Start, Scores, More, Exit).
 */
public final class FeatureIds
{
	private static final FeatureIds instance = new FeatureIds();
	/**
	 * Keys drive the title's menu through the primary feature; the secondary feature is off.
	 */
	public final Entry primaryFeature = new Entry("PRIMARY", 1);
	public final Entry secondaryFeature = new Entry("SECONDARY", 0);
	public final Entry imageChoiceGroup = new Entry("IMAGE_CHOICE_GROUP", 1);
	/**
	 * Tilt and calibrated input are off by default, so the basic fallback is the one used.
	 */
	public final Entry tiltFeature = new Entry("TILT", 0);
	public final Entry calibratedFeature = new Entry("CALIBRATED", 0);
	public final Entry basicFeature = new Entry("BASIC", 1);
	/**
	 * The title's main menu of four is shown by default.
	 */
	public final Entry mainFeature = new Entry("MAIN", 1);
	/** Whether a shot keeps to the bounds of what shot it. */
	public final Entry boundsFiltering = new Entry("BOUNDS_FILTERING", 0);

	public static FeatureIds getInstance()
	{
		return instance;
	}
}
