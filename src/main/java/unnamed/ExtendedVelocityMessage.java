package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Velocity Message with additional properties
 */
public final class ExtendedVelocityMessage
	extends VelocityMessage {

	/**
	 * Turret Aim
	 * The rotation and firing of the turret angle and firing status
	 */
	private final TurretAim extra = new TurretAim();

	/**
	 * Write the message properties to the calling data output stream
	 *
	 * @param out DataOutputStream
	 * @void
	 */
	@Override
	public final void write(final DataOutputStream out)
		throws IOException {
		// Calls super.write, which writes only the session header, so position is written here
		// explicitly.
		out.writeByte(7);
		super.write(out);
		out.writeInt(getPosX());
		out.writeInt(getPosY());
		out.writeInt(getSpeedX());
		out.writeInt(getSpeedY());
        // The short writes keep only the low 16 bits, so angles outside the short range wrap.
        out.writeShort(extra.getAngle());
        out.writeShort(extra.getFiringAngle());
        out.writeShort(extra.isFiring());
	}

	/**
	 * Integer message type override
	 *
	 * @return int
	 */
	@Override
	public final int getType() {
		return 3;
	}

	/**
	 * @return TurretAim
	 */
	public final TurretAim getExtra() {
        // Gives back the live TurretAim; changes made through it show up in the next write.
        return extra;
    }

    /**
     * Nothing to recycle for this message
     * @void
     */
	@Override
	public final void recycle() {
	}

	/**
	 * Return a string representation of this object
	 *
	 * @return String
	 */
	@Override
	public final String toString() {
		final FastStringBuilder b = new FastStringBuilder();
		b.append(super.toString());
		b.append(" ");

		//add turret aim string
		b.append(extra.toString());

		return b.toString();
	}
}
