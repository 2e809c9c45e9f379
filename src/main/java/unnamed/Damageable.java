/*
 * Health that can be read, with one change listener. HealthBarView reads it to size its bar.
 */
package unnamed;

public interface Damageable {
	void setListener(ChangeListener listener);
	int getMaxHealth();
	int getHealth();
}
