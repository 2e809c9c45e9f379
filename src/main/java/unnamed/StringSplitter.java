package unnamed;

/**
 * String Splitter
 * Splits strings into lists based on a delimiting string
 * Returning a list of substrings specified by the separator passed in the call
 */
public final class StringSplitter {

	/**
	 * Delimiter passed on class initialization
	 */
	private String delimiter;

	/**
	 * String Splitter Constructor
	 *
	 * Passes on the delimiter being provided
	 *
	 * @param dString String
	 * @throws Exception when passed an empty delimiter
	 */
	public StringSplitter(final String dString) {
		// Rejects the empty delimiter, since a zero-length delimiter would never move startIndex
		// forward.
		if (dString.compareTo(StringConstants.getInstance().emptyString)== 0){
			throw rethrowUnchecked(new Exception("Sep provided is not valid"));
		}
		this.delimiter = dString;
	}

	/**
	 * Split the passed string into the array passed into the method
	 * @param s String
	 * @param dList ObjectList
	 * @return dList ObjectList being returned
	 */
	public final ObjectList splitInto(final String s, final ObjectList dList) {
		int startIndex = 0;
		// A trailing delimiter adds no final empty item; for example, "a,b," gives a and b, and
		// ",a" gives an empty item then a.
		while (startIndex < s.length()) {
			final int endIndex = s.indexOf(delimiter, startIndex);
			if (endIndex == -1) {
				dList.addItem(s.substring(startIndex, s.length()));
				break;
			} else {
				dList.addItem(s.substring(startIndex, endIndex));
			}
			// Moves past the whole delimiter, so delimiters of several chars split correctly.
			startIndex = endIndex + delimiter.length();
		}
		return dList;
	}

	/**
	 * Throws the passed exception without declaring it
	 *
	 * @param thrown Throwable
	 * @return never returns
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
		// Throws the checked exception without declaring it.
		throw (T) thrown;
	}
}
