/*
 * Callback with no arguments, run after a watched value changes. HealthModel fires it from
 * setHealth.
 */
package unnamed;

public interface ChangeListener {
    void onChange();
}
