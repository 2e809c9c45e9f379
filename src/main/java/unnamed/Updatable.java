/*
 * Anything that can be advanced by a no-argument update call.
 */
package unnamed;

public interface Updatable {
   void update();
}
