/*
 * Event handler that a dispatcher triggers by calling execute with no arguments.
 */
package unnamed;

public interface Executable extends EventHandler {
    void execute();
}
