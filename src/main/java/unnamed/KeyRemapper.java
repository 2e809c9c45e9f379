package unnamed;

/**
 * Remaps key codes through a lookup table; codes without an entry
 * are returned unchanged.
 */

public final class KeyRemapper  {
	/**
	 * Only codes 0 to 16 can be remapped. A zero entry means no remap, so no key can be remapped
	 * to code 0.
	 */
	private static final int[] remapTable = new int[17];
	
	public static int remapKey(int keyCode){
		// Codes of 17 or more are returned unchanged. A negative code would fail when used as an
		// array index.
		if(keyCode < remapTable.length){
			final int remappedKey = remapTable[keyCode];
			if(remappedKey != 0){
				keyCode = remappedKey;
			}
		}
		return keyCode;
	}
}
