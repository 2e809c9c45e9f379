package unnamed;

/**
 * Features of the screens: whether keys drive the title's menu (primary, secondary), and whether
 * menus show their choices as images.
 */
public final class FeatureIds
{
	private static final FeatureIds instance = new FeatureIds();
	public final Entry primaryFeature = new Entry("PRIMARY", 1);
	public final Entry secondaryFeature = new Entry("SECONDARY", 0);
	public final Entry imageChoiceGroup = new Entry("IMAGE_CHOICE_GROUP", 1);

	public static FeatureIds getInstance()
	{
		return instance;
	}
}
