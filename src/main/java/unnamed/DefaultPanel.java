/*
 * A TickableBase subclass that adds nothing of its own.
 */
package unnamed;

public class DefaultPanel extends TickableBase {
}
