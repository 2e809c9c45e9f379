/*
 * Keeps one shared image set under the name "ammo", reachable only through getInstance.
 */
package unnamed;

/**
 * The images of a ammunition.
 */
public final class AmmoGroupFactory extends UnitImages
{
	private static final AmmoGroupFactory instance = new AmmoGroupFactory();

	private AmmoGroupFactory()
	{
		super("ammo");
	}

	public static AmmoGroupFactory getInstance()
	{
		return instance;
	}
}
