/*
 * Paints a textured rectangle whose size can be changed after construction.
 */
package unnamed;

public final class SizedSprite extends TexturedElement implements Paintable {
	private int width, height;

	public SizedSprite(int width, int height, TextureSource textureSource) {
		this.width = width;
		this.height = height;
		setTextureSource(textureSource);
	}

	@Override
	public final void update() {
	}

	/**
	 * The new width takes effect on the next paint, since paint reads the fields each time.
	 */
	public final void setWidth(int w) {
		width = w;
	}

	@Override
	public final void paint(Graphics g, int x, int y) {
		refreshTexture();
		TextureApplier.apply(g, getTexture());
		g.fillRect(x, y, width, height);
	}

	public final void setHeight(int h) {
		height = h;
	}
}
