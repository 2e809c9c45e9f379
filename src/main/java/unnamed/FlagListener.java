/*
 * Callback interface that is handed a boolean value whenever a flag changes.
 */
package unnamed;

public interface FlagListener {
    void onChanged(boolean value);
}
