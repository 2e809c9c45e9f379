/*
 * Shared labels for the keypad keys 0 to 9, hash and star.
 */
package unnamed;

public final class KeyLabels {

	// Keyboard
	// ================================================================================
	private final static KeyLabels instance = new KeyLabels();

	/**
	 * The fields are public and not final, so any caller can change a label for every user of the
	 * shared instance.
	 */
	public String key0 = "0";
	public String key1 = "1";
	public String key2 = "2";
	public String key3 = "3";
	public String key4 = "4";
	public String key5 = "5";
	public String key6 = "6";
	public String key7 = "7";
	public String key8 = "8";
	public String key9 = "9";
	public String keyHash = "#";
	public String keyStar = "*";

	public final static KeyLabels getInstance() {
		return instance;
	}
}
