/*
 * Key processor that sends each processed key to its bomb's onIgnite hook.
 */
package unnamed;

public final class BombIgniteHandler extends BombHandler {

   public BombIgniteHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.onIgnite();
   }
}
