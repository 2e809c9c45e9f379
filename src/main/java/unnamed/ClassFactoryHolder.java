/*
 * Holds one ClassRegistry, built with a byte argument of 0 when this class initialises.
 */
package unnamed;

final class ClassFactoryHolder
{
	private static ClassRegistry instance = new ClassRegistry((byte) 0);

	static ClassRegistry getInstance()
	{
		return instance;
	}
}
