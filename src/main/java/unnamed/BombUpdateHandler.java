/*
 * Key processor that passes the manager and key event straight to its bomb's update method.
 */
package unnamed;

public final class BombUpdateHandler extends BombHandler {

   public BombUpdateHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.update(manager, event);
   }
}
