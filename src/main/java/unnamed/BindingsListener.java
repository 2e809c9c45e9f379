/*
 * Callback interface that receives a BindingsEvent when key bindings change.
 */
package unnamed;

public interface BindingsListener extends EventHandler {

    public void onBindingsChanged(BindingsEvent e);

}
