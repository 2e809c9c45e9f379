/*
 * Operations a life counter offers for setting, restoring, checking and spending lives.
 */
package unnamed;

public interface LifeState {

   void setLives(short count);

   void reset();

   boolean isAlive();

   void loseLife();
}
