/*
 * Properties whose lookups return values with surrounding whitespace trimmed, and whose clear also
 * resets the orderedKeys and cachedSource fields to null.
 */
package unnamed;

import java.util.Properties;
import java.util.Vector;

public final class MidletProperties extends Properties
{
	static String midletPrefix = "MIDlet-";
	Vector orderedKeys = null;
	String cachedSource = null;

	@Override
	public final void clear()
	{
		// Both extra fields are reset along with the entries.
		super.clear();
		this.orderedKeys = null;
		this.cachedSource = null;
	}

	@Override
	public final String getProperty(String key)
	{
		String value = super.getProperty(key);
		return value != null ? value.trim() : null;
	}

	@Override
	public final String getProperty(String key, String defaultValue)
	{
		// A default value is trimmed as well; the result is null only when the key is missing and
		// the default is null.
		String value = super.getProperty(key, defaultValue);
		return value != null ? value.trim() : null;
	}
}
