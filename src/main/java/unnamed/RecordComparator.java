package unnamed;

/**
 * Orders two records for an enumeration: 1 when the first goes after the second, 0 when equal.
 */
public interface RecordComparator
{
	/**
	 * Both arguments are whole record contents, as bytes.
	 */
	int compare(byte[] rec1, byte[] rec2);
}
