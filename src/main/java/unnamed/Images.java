package unnamed;

/**
 * The graphic of a tank's weapon view: the tank's own view draws its turret, so it draws nothing.
 */
public final class Images
{
	private static final Images instance = new Images();
	/**
	 * One graphic, made once and shared by every caller of getBitmap.
	 */
	private final BaseGraphic bitmap = new BaseGraphic();

	public static Images getInstance()
	{
		return instance;
	}

	public final BaseGraphic getBitmap()
	{
		return bitmap;
	}
}
