/*
 * Holds an x and y position on top of the session header fields; subclasses serialize them through
 * these accessors, and toString appends both after the header text.
 */
package unnamed;

/**
 * Position Message
 */
public class PositionedMessage
	extends ActorSessionMessage {

	/**
	 * Position
	 */
	private int posX;
	private int posY;

	public final void setPosX(final int posX) {
		this.posX = posX;
	}

	public final int getPosX() {
		return posX;
	}

	public final void setPosY(final int posY) {
		this.posY = posY;
	}

	public final int getPosY() {
		return posY;
	}

	@Override
	public String toString() {
		final FastStringBuilder b = new FastStringBuilder();

		b.append(super.toString());
		b.append(" ");
		b.append("x: ");
		b.append(posX);
		b.append(" ");
		b.append("y: ");
		b.append(posY);

		return b.toString();
	}
}
