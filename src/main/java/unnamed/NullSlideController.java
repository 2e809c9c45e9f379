/*
 * Inherits the empty SlideController methods, so every slide call does nothing.
 */
package unnamed;

public final class NullSlideController extends SlideController {
}
