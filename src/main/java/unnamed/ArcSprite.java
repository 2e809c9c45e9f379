/*
 * Paints a fixed-size filled rectangle at the given position with the current texture. Its update
 * step does nothing.
 */
package unnamed;

public final class ArcSprite extends TexturedElement implements Paintable {
	private final int fullCircle;
	private int width, height;

	public ArcSprite(int width, int height, TextureSource textureSource) {
		fullCircle = AngleTable.getInstance().frameCount;
		this.width = width;
		this.height = height;
		setTextureSource(textureSource);
	}

	@Override
	public final void update() {
	}

	@Override
	public final void paint(Graphics g, int x, int y) {
		// The texture is refreshed from its source, applied to the Graphics, and then the
		// width-by-height rectangle is filled at (x, y).
		refreshTexture();
		TextureApplier.apply(g, getTexture());
		g.fillRect(x, y, width, height);
	}
}
