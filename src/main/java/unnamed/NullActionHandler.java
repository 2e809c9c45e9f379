/*
 * Handler whose handle method ignores every button list.
 */
package unnamed;

public final class NullActionHandler implements ActionHandler {
   
   public NullActionHandler() {
      Log2.log(null);
   }
   
   @Override
   public final void handle(ObjectList buttonList) {}
}
