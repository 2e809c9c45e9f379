/*
 * A named item kind compared by identity; toString returns the name given at creation.
 */
package unnamed;

public final class ItemType {
    protected ItemType(String name) {
        this.name = name;
    }
    private String name;
    @Override
    final public String toString() {
		return name;
	}
}
