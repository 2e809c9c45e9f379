package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;

/**
 * File Existence Checker only checks for the existence of a file
 */
public final class FileExistenceChecker {

	/**
	 * Instance of FileExistenceChecker
	 */
	private static final FileExistenceChecker instance =
			new FileExistenceChecker(ContextHolder.getInstance().getContext());

	/**
	 * Android System Context
	 */
	private Context context;

	/**
	 * Initialize the FileExistenceChecker
	 * @param context0 Context
	 */
	private FileExistenceChecker(final Context context0) {
		// Context is captured when the class loads, from ContextHolder.
		this.context = context0;
	}

	/**
	 * Fetches the FileExistenceChecker instance for this application
	 *
	 * @return FileExistenceChecker
	 */
	public static FileExistenceChecker getInstance() {
		return instance;
	}

	/**
	 * Does the file exist
	 *
	 * @param name String
	 * @return boolean
	 */
	public final boolean exists(final String name) {
		boolean exists = false;
		try {
			// Opens the file only to test whether it exists, and closes it again.
			SafeCloser.getInstance().closeSafely(context.openFileInput(name));
			// Any exception other than FileNotFoundException still propagates to the caller.
			exists = true;
		} catch (FileNotFoundException e) {
		}
		return exists;
	}
}
