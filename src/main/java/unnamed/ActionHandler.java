/*
 * Callback contract for acting on a list of buttons collected from input.
 */
package unnamed;

public interface ActionHandler {
   
   public void handle(ObjectList buttonList);
   
}
