package unnamed;

/**
 * Token that selects one slide distance.
 */
public final class SlideDirection {

	/**
	 * Only identity matters; each instance in SlideDirections is a distinct token.
	 */
	protected SlideDirection() {
	}
}
