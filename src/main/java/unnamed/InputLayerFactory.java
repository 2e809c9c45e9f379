package unnamed;

/**
 * The empty input layer: a screen's input slot that takes no listeners until another is set.
 */
public final class InputLayerFactory
{
	/**
	 * One shared empty layer; every caller gets this same instance.
	 */
	private static final SceneInputLayer empty = new SceneInputLayer(new ObjectList(), null)
	{
	};

	public static SceneInputLayer empty()
	{
		return empty;
	}
}
