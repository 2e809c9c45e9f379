/*
 * Key processor that sends each processed key to its bomb's onFuse hook.
 */
package unnamed;

public final class BombFuseHandler extends BombHandler {

   public BombFuseHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.onFuse();
   }
}
