/*
 * Shared pool that takes the next pooled explosion sprite, sets its coordinates, then
 * reinitializes it from the source actor, profile and score.
 */
package unnamed;

public final class ExplosionSpriteFactory extends ActorPool {

   private static final ExplosionSpriteFactory instance = new ExplosionSpriteFactory();

   public static ExplosionSpriteFactory getInstance() {
      return instance;
   }

   public final ExplosionSprite2 acquire(Actor source, int x, int y, int z, short orientation, FrameAnimation profile, ScoreTally score) {
      // The cast requires the pool to hold ExplosionSprite2 instances.
      ExplosionSprite2 sprite = (ExplosionSprite2)super.next();
      sprite.setCoordinates(x, y, z);
      sprite.initialize(source, orientation, profile, score);
      return sprite;
   }
}
