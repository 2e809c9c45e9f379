package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * New Player Message
 */
public final class NewPlayerMessage
	extends PositionedMessage {

	/**
	 * Username
	 */
	private String username;

	/**
	 * Initialize the new player message
	 */
	public NewPlayerMessage() {
		username = "";
	}

	/**
	 * Read the player message properties from the calling data input stream
	 *
	 * @param in DataInputStream
	 * @return NewPlayerMessage
	 */
	public static NewPlayerMessage read(final DataInputStream in)
		throws IOException {
		final NewPlayerMessage msg = new NewPlayerMessage();
		// Read order has to match write: header, then x, then y, then username; the type byte is
		// not read here.
		ActorSessionMessage.readHeader(in, msg);
		msg.setPosX(in.readInt());
		msg.setPosY(in.readInt());
		// readUTF expects the two-byte length prefix that writeUTF in write produces.
		msg.username = in.readUTF();
		return msg;
	}

	/**
	 * Current username
	 *
	 * @return String
	 */
	public final String getUsername() {
		return username;
	}

	/**
	 * Write the message properties to the calling data output stream
	 *
	 * @param out DataOutputStream
	 * @void
	 */
	@Override
	public final void write(final DataOutputStream out)
		throws IOException {
		// Debug text is built but not handed to the log
		new StringBuilder("Encoding: ").append(toString());
		// Logs a null record; the text built on the line above is thrown away.
		Log2.log(null);
		// This tag byte goes first, ahead of the header, so a reader can choose which message
		// class to decode.
		out.writeByte(6);
		super.write(out);
		out.writeInt(getPosX());
		out.writeInt(getPosY());
		out.writeUTF(this.username);
	}

	/**
	 * Set the username to
	 *
	 * @param name String
	 * @void
	 */
	public final void setUsername(final String name) {
		this.username = name;
	}

	/**
	 * Message Type
	 *
	 * @return int
	 */
	@Override
	public final int getType() {
		// This type value is separate from the stream tag byte that write puts out.
		return 1;
	}

	/**
	 * Release the message instance back to the NewPlayerMessage pool
	 * @void
	 */
	@Override
	public final void recycle() {
		// Puts this instance back in the shared pool, so the caller must not use it after
		// recycling.
		NewPlayerMessagePool.getInstance().release(this);
	}

	/**
	 * Return a string representation of this message
	 *
	 * @return String
	 */
	@Override
	public final String toString() {
		final FastStringBuilder b = new FastStringBuilder();
		b.append(super.toString());
		b.append(" username: ");
		b.append(this.username);
		return b.toString();
	}
}
