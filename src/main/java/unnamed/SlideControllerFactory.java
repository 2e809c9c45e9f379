package unnamed;

public final class SlideControllerFactory {

	/**
	 * @return the animated controller when slide animation is enabled, else a
	 *         controller that does nothing.
	 */
	public static SlideController create() {
		// When enabled this returns the shared instance, which is null if init was never called.
		boolean slideStyleOption = FeatureFlags.getInstance().isEnabled(
				DisplayOptions.getInstance().slideAnimation);

		SlideController controller;
		if (slideStyleOption) {
			controller = AnimatedSlideController.getInstance();
		} else {
			controller = new NullSlideController();
		}

		return controller;
	}
}
