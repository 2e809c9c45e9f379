/*
 * Base slide controller whose methods all have empty bodies, so subclasses override only what they
 * need.
 */
package unnamed;

public class SlideController {
	public void slideTo(SlideDirection slideDirection) {
	}

	public void slideMedium() {
	}

	public void slideLong() {
	}

	public void slideFar() {
	}
}
