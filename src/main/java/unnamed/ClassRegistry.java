package unnamed;

/**
 * Finds classes by name for ClassInstantiator; registryClass caches the class whose loader it uses.
 */
final class ClassRegistry
{
	static Class registryClass;

	ClassRegistry(byte kind)
	{
	}

	static Class classLiteral(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class becomes NoClassDefFoundError, which callers need not declare.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
