/*
 * Key processor that sends each processed key to its bomb's onDetonate hook.
 */
package unnamed;

public final class BombDetonateHandler extends BombHandler {

   public BombDetonateHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.onDetonate();
   }
}
