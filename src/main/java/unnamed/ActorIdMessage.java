package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Player Id Message
 */
public final class ActorIdMessage
    extends ActorSessionMessage {

    /**
     * Identity Properties
     * Serialized in the order first, third, second
     */
    private int firstValue  = 0;
    /**
     * Fields are declared in wire order, first, third, second, and read and write keep to that
     * order.
     */
    private int thirdValue  = 0;
    private int secondValue = 0;

    /**
     * Return the first value from the message
     *
     * @return int
     */
    public final int getFirstValue() {
        return firstValue;
    }

    /**
     * Set the first value of the player id
     *
     * @param value int
     * @return int the value set
     */
    public final int setFirstValue(final int value) {
        return firstValue = value;
    }

    /**
     * Write the message properties to the calling data output stream
     *
     * @param out DataOutputStream
     */
    @Override
    public final void write(final DataOutputStream out) throws IOException {
        // Tag byte goes ahead of the header; read expects the caller to have taken it off already.
        out.writeByte(8);
        super.write(out);
        // Writing this sequence in a different order would swap values on the receiving side,
        // since read keeps the same order.
        out.writeInt(this.firstValue);
        out.writeInt(this.thirdValue);
        out.writeInt(this.secondValue);
    }

    /**
     * Returns the second value that is available from this message
     *
     * @return int
     */
    public final int getSecondValue() {
        return secondValue;
    }

    public final void setSecondValue(final int value) {
        secondValue = value;
    }

    /**
     * Return the long representation of the type
     *
     * @return int
     */
    @Override
    public final int getType() {
        // Type value is separate from the tag byte written in write.
        return 2;
    }

    /**
     * Read the properties from the calling data input stream
     *
     * @param in DataInputStream
     * @return ActorIdMessage
     */
    public static ActorIdMessage read(final DataInputStream in) throws IOException {
        final ActorIdMessage msg = new ActorIdMessage();
        ActorSessionMessage.readHeader(in, msg);
        // Order first, third, second has to match write exactly.
        msg.firstValue = in.readInt();
        msg.thirdValue = in.readInt();
        msg.secondValue = in.readInt();
        return msg;
    }

    /**
     * Return the value from the message
     *
     * @return int
     */
    public final int getThirdValue() {
        return thirdValue;
    }

    /**
     * Nothing to recycle for this message
     */
    @Override
    public final void recycle() {
    }
}
