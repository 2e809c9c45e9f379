/*
 * Base key processor holding the bomb that its subclasses forward key events to.
 */
package unnamed;

public class BombHandler extends KeyEventProcessor {

   protected final Bomb bomb;


   public BombHandler(Bomb bomb) {
      this.bomb = bomb;
   }
}
