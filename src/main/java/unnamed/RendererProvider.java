/*
 * Chooses a font renderer from feature flags, checking glFont before bitmapFont; with neither
 * enabled, GlFontRenderer is returned.
 */
package unnamed;

public final class RendererProvider extends RendererFactory {

	@Override
	public BaseFont getFontRenderer() {
		FeatureFlags graphicsConfig = FeatureFlags.getInstance();

		if (graphicsConfig.isEnabled(RenderOptions.getInstance().glFont)) {
			// Under glFont, a scaled display selects GlScaledFont.
			if (DeviceEnvironment.getInstance().getDisplay().isScaled()) {
				return GlScaledFont.getInstance();
			}
			return GlFont.getInstance();
		}
		if (graphicsConfig.isEnabled(RenderOptions.getInstance().bitmapFont)) {
			return BitmapFontRenderer.getInstance();
		}
		return GlFontRenderer.getInstance();
	}

}
