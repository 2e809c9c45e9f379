/*
 * Key processor that sends each processed key to its bomb's onFinish hook.
 */
package unnamed;

public final class BombFinishHandler extends BombHandler {

   public BombFinishHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.onFinish();
   }
}
