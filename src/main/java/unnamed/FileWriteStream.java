package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File Write Stream is a wrapper over the FileOutputStream class
 */
public final class FileWriteStream
	extends OutputStream {

	/**
	 * File Output stream instance
	 */
	private FileOutputStream fileStream;

	/**
	 * Initialize wrapper class
	 *
	 * @param fs FileOutputStream
	 */
	protected FileWriteStream(final FileOutputStream fs) {
		// Writes are not buffered; each call goes straight to the file stream.
		this.fileStream = fs;
	}

	@Override
	public final void close()throws IOException {
		fileStream.close();
	}

	@Override
	public final void write(int b)
		throws IOException {
		fileStream.write(b);
	}

	@Override
	public final void write(byte[] b)
		throws IOException {
		fileStream.write(b);
	}

	@Override
	public final void write(byte[] b, int off, int len)
		throws IOException {
		// Forwards offset and length unchanged, so bounds are checked by the wrapped stream.
		fileStream.write(b, off, len);
	}
}
