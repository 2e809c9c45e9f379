/*
 * Adds no members, so a TextLayout is usable wherever a FontHandle is.
 */
package unnamed;

public interface TextLayout extends FontHandle {
}
