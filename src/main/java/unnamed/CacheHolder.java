/*
 * Holds two empty ObjectLists and the shared RandomSource, which is fetched when an instance is
 * built.
 */
package unnamed;

public final class CacheHolder {
	private final ObjectList primaryList = new ObjectList();
	private final ObjectList secondaryList = new ObjectList();

	private final RandomSource numberGenerator;

	{
		numberGenerator = RandomSource.getInstance();
	}
}
