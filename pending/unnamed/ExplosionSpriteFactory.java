package unnamed;

public final class ExplosionSpriteFactory extends ActorPool {

   /**
    * Coordinates are set before initialize so the sprite is placed before it is reset.
    */
   public final ExplosionSprite2 acquire(Actor source, int x, int y, int z, short orientation, FrameAnimation profile, Timer timer) {
      ExplosionSprite2 sprite = (ExplosionSprite2)super.obtain();
      sprite.setCoordinates(x, y, z);
      sprite.initialize(source, orientation, profile, timer);
      return sprite;
   }
}
