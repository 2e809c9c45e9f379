/*
 * Loads a class by name and creates an instance of it, in the form of a privileged action. run
 * asks the class loader of the class that ClassRegistry.classLiteral returns to load the name. It
 * caches that class in ClassRegistry's static registryClass field on first use, then calls the
 * no-argument constructor through newInstance.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

final class ClassInstantiator implements PrivilegedExceptionAction
{
	private final ClassRegistry owner;
	private final String className;

	ClassInstantiator(ClassRegistry owner, String className)
	{
		this.owner = owner;
		this.className = className;
	}

	@Override
	public final Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException
	{
		// A missing class raises ClassNotFoundException, and a class with no accessible
		// no-argument constructor raises IllegalAccessException or InstantiationException; run
		// declares all of these.
		Class clazz = (ClassRegistry.registryClass == null ? (ClassRegistry.registryClass = ClassRegistry.classLiteral("awo")) : ClassRegistry.registryClass).getClassLoader().loadClass(this.className);
		return clazz.newInstance();
	}
}
