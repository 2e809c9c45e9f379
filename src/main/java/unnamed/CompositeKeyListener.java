/*
 * Joins the key-event, key-down and key-up callbacks in one listener type.
 */
package unnamed;

public interface CompositeKeyListener extends KeyEventListener, KeyDownListener, KeyUpListener {

}
