/*
 * Holder with no setters for a Dimensions and a scale. PositionedElement reads the width and
 * height as its draw position and passes the scale to drawChars.
 */
package unnamed;

public final class LayoutInfo {

	private int scale;
	private Dimensions image;

	public LayoutInfo(Dimensions image,int scale) {
		this.scale = scale;
		this.image = image;
	}

	public final int getScale() {
		return this.scale;
	}

	public final Dimensions getImage() {
		return image;
	}

}
