/*
 * Wraps a FileInputStream and forwards each InputStream call to it unchanged, so return values,
 * end-of-file results and exceptions are those of the file stream. The constructor is protected,
 * so only code in this package creates one.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File Read Stream wraps a FileInputStream and exposes its relevant members
 */
public final class FileReadStream
	extends InputStream {

	/**
	 * File Input Stream Instance
	 */
	private FileInputStream fileStream;

	/**
	 * Initialize wrapper class
	 *
	 * @param fs FileInputStream
	 */
	protected FileReadStream(final FileInputStream fs) {
		this.fileStream = fs;
	}

	@Override
	public final int available()throws IOException {
		return fileStream.available();
	}

	@Override
	public final void close() throws IOException {
		// Closing the wrapper closes the underlying file.
		fileStream.close();
	}

	@Override
	public final void mark(int readLimit) {
		fileStream.mark(readLimit);
	}

	@Override
	public final boolean markSupported() {
		// FileInputStream keeps the InputStream default here, so this reports false and mark does
		// nothing.
		return fileStream.markSupported();
	}

	@Override
	public final int read()throws IOException {
		// Returns the next byte as 0 to 255, or -1 at end of file.
		return fileStream.read();
	}

	@Override
	public final int read(final byte[] b)throws IOException {
		return fileStream.read(b);
	}

	@Override
	public final int read(final byte[] b, final int off, final int len)throws IOException {
		return fileStream.read(b, off, len);
	}

	@Override
	public final synchronized void reset()throws IOException {
		fileStream.reset();
	}

	@Override
	public final long skip(final long n)throws IOException {
		return fileStream.skip(n);
	}
}
