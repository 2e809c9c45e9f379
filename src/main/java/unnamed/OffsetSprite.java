/*
 * Paints a textured rectangle shifted by a fixed offset from the position it is given.
 */
package unnamed;

public final class OffsetSprite extends TexturedElement implements Paintable {
	private int width, height, xOff, yOff;

	public OffsetSprite(int width, int height, int xOff, int yOff,
			TextureSource textureSource) {
		this.width = width;
		this.height = height;
		this.xOff = xOff;
		this.yOff = yOff;

		setTextureSource(textureSource);
	}

	@Override
	public final void update() {
	}

	@Override
	public final void paint(Graphics g, int x, int y) {
		refreshTexture();
		TextureApplier.apply(g, getTexture());
		// For example, xOff 4 and yOff 2 painted at (10, 10) fill from (14, 12).
		g.fillRect(xOff + x, yOff + y, width, height);
	}
}
