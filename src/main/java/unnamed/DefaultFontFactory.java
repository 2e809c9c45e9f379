/*
 * Holds one shared DefaultFontFactory, handed out as a CanvasRenderer.
 */
package unnamed;

public final class DefaultFontFactory extends CanvasGraphics {

	private static final CanvasRenderer INSTANCE = new DefaultFontFactory();

	public static CanvasRenderer getInstance() {
		return INSTANCE;
	}

}
