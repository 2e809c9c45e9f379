/*
 * Singleton holding one key-input handler and one font-measurement cache; getTextRenderer returns
 * BoundsFactory bounds, not a renderer.
 */
package unnamed;

public final class TextSystem implements TextService {

	private static final TextSystem INSTANCE = new TextSystem();

	private final InputHandler textRenderer = new TextFieldInput();
	private final FontMeasurer fontMetrics = new FontMetricsCache();

	private TextSystem() {
	}

	public static TextSystem getInstance() {
		return INSTANCE;
	}

	public static ScreenBounds getTextRenderer() {
		return BoundsFactory.getBounds();
	}

}
