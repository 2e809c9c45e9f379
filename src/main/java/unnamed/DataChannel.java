package unnamed;

/**
 * Data Channel provides access to read and write channels represented by the implementing object
 */
public interface DataChannel
	extends InputStreamSource,
			DataOutputSource {}
