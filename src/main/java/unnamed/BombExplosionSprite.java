/*
 * Explosion sprite that installs a BombTargeting state at construction, which the parent caches
 * through setState.
 */
package unnamed;

public class BombExplosionSprite extends ExplosionSprite2 {

   public BombExplosionSprite(Renderer renderer, FrameAnimation sprite, Region region, Bounds position) {
      super(renderer, sprite, region, position);
      this.setState(new BombTargeting(this));
   }
}
