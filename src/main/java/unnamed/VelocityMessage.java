package unnamed;

/**
 * Velocity Message
 */
public class VelocityMessage
	extends PositionedMessage {

	/**
	 * Speed
	 */
	private int speedX;
	private int speedY;

	/**
	 * Return the message speedX
	 *
	 * @return int
	 */
	public final int getSpeedX() {
		return this.speedX;
	}

	/**
	 * Set the message speedX value to
	 *
	 * @param x int
	 * @void
	 */
	public final void setSpeedX(final int x) {
		this.speedX = x;
	}

	/**
	 * Set SpeedY
	 *
	 * @param y int
	 * @void
	 */
	public final void setSpeedY(final int y) {
		this.speedY = y;
	}

	/**
	 * Return SpeedY
	 *
	 * @return int
	 */
	public final int getSpeedY() {
		return this.speedY;
	}

	@Override
	public String toString() {
		final FastStringBuilder b = new FastStringBuilder();
		// Puts speed after the header and position text.
		b.append(super.toString());
		b.append(" SpeedX: ");
		b.append(speedX);
		b.append(" SpeedY: ");
		b.append(speedY);
		return b.toString();
	}
}
