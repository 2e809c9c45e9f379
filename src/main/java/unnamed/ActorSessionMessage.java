package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Base Session Message
 */
public class ActorSessionMessage {

	/**
	 * Contains the session id
	 */
	private int sessionId;

	/**
	 * Contains and id that mirrors the id held by the local client actor
	 */
	private int id;

	/**
	 * Represents the group id to which the source of this message belongs
	 */
	private short groupId;

	/**
	 * Read Header
	 *
	 * @param in DataInputStream
	 * @param sm ActorSessionMessage
	 */
	public static void readHeader(final DataInputStream in, final ActorSessionMessage sm)
		throws IOException{
		// Header layout is int sessionId, int id, short groupId, ten bytes in all; write keeps the
		// same order.
		sm.sessionId = in.readInt();
		sm.id = in.readInt();
		sm.groupId = in.readShort();
	}

	/**
	 * Message Constructor
	 */
	public ActorSessionMessage() {
	}

	/**
	 * Write the message to the passed data output stream
	 *
	 * @param dos DataOutputStream
	 * @void
	 */
	public void write(final DataOutputStream dos) throws IOException{
		// Subclasses write their tag byte before calling this, then add their own fields after it.
		dos.writeInt(sessionId);
		dos.writeInt(id);
		dos.writeShort(groupId);
	}

	/**
	 * Set the GroupId
	 *
	 * @param value short
	 * @void
	 */
	public final short getGroupId() {
		return this.groupId;
	}

	public final void setGroupId(final short value) {
		this.groupId = value;
	}

	/**
	 * Set the ActorId
	 *
	 * @param value int
	 * @void
	 */
	public final void setId(final int value){
		this.id = value;
	}

	/**
	 * Set the SessionId
	 *
	 * @param value int
	 * @void
	 */
	public final void setSessionId(final int value) {
		this.sessionId = value;
	}

	/**
	 * Override and return the message type value
	 * otherwise return unknown type
	 *
	 * @return int
	 */
	public int getType() {
		// Minus one is the value for the unknown type; subclasses override it with their own
		// value.
		return -1;
	}

	/**
	 * Fetch the ActorId
	 *
	 * @return int
	 */
	public final int getId() {
		return id;
	}

	/**
	 * Fetch the remote client SessionId
	 *
	 * @return int
	 */
	public final int getSessionId() {
		return sessionId;
	}



	/**
	 * Return the message instance back to its respective pool
	 * @void
	 */
	public void recycle() {
	}

	/**
	 * To String
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		final FastStringBuilder b = new FastStringBuilder();
		b.append("ActorSessionId");
		b.append(": ");
		b.append(sessionId);
		b.append(" Id: ");
		b.append(id);
		b.append(" GroupId: ");
		b.append(groupId);
		b.append(" Type: ");
		// Gives the runtime class name, so subclasses show their own type without overriding this.
		b.append(this.getClass().getName());
		return b.toString();
	}
}
