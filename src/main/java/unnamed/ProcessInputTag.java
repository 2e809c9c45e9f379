/*
 * Holds the tag name "processInput". The constructor is public, so instances besides the shared
 * one can be made.
 */
package unnamed;

/**
 * tag
 * 
 */
public final class ProcessInputTag {
	private static final ProcessInputTag instance = new ProcessInputTag();

	public static ProcessInputTag getInstance() {
		return instance;
	}

	public ProcessInputTag() {
		this.tagName = "processInput";
	}

	public final String tagName;
}
