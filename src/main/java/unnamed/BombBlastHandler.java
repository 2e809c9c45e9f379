/*
 * Key processor that sends each processed key to its bomb's onBlast hook.
 */
package unnamed;

public final class BombBlastHandler extends BombHandler {

   public BombBlastHandler(Bomb bomb) {
      super(bomb);
   }

   @Override
   public final void processKey(ActorManager manager, KeyEvent event) {
      this.bomb.onBlast();
   }
}
