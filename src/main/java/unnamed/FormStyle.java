package unnamed;

/**
 * Marker object identifying a form rendering style.
 */
public final class FormStyle {
}
