package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Internal File Store class provides access to read and write to files
 * for this application
 */
public final class InternalFileStore {

	/**
	 * Instance of the internal file store for this application
	 */
	private final static InternalFileStore instance = new InternalFileStore(
			ContextHolder.getInstance().getContext());

	/**
	 * This Context passed on to this class on initialization
	 */
	private Context context;

	/**
	 * Internal File Store Constructor
	 */
	private InternalFileStore(final Context context0) {
		// Takes the context from ContextHolder when the class is first loaded, so that holder must
		// already be set up before first use.
		context = context0;
	}

	/**
	 * Returns the Internal File Store instance
	 *
	 * @return InternalFileStore
	 */
	public static InternalFileStore getInstance(){
		return instance;
	}

	/**
	 * Open an input stream
	 *
	 * @param name String the name of the input stream at hand
	 * @return FileReadStream
	 * @throws FileNotFoundException
	 */
	public final FileReadStream openInput(final String name)
			throws FileNotFoundException {
		// Opens a file in the application's private storage; a missing file throws
		// FileNotFoundException.
		FileInputStream fi = context.openFileInput(name);
		return new FileReadStream(fi);
	}

	/**
	 * Open output stream
	 *
	 * @param name String the name of the output stream
	 * @return FileWriteStream
	 * @throws FileNotFoundException
	 */
	public final FileWriteStream openOutput(final String name)
			throws FileNotFoundException {
		// Deletes any existing file first, so the output always starts empty rather than
		// appending.
		context.deleteFile(name);
		// Private mode keeps the file readable by this application only.
		return new FileWriteStream(context.openFileOutput(name, Context.MODE_PRIVATE));
	}
}
