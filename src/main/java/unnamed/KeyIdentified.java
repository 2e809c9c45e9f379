/*
 * Contract for objects that report an integer key id.
 */
package unnamed;

public interface KeyIdentified {
	public abstract int getKeyId();
} // interface KeyIdentified
