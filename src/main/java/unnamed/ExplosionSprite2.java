/*
 * Pooled explosion actor that counts elapsed time against a duration taken from a profile
 * animation. initialize resets a reused instance from its source actor. Each handleAlternateAction
 * call hands the sprite to the renderer and adds the profile's step to elapsed. At expiry the
 * targeting state picks the branch: if it attached to a target the final sprite plays to its last
 * frame, otherwise the sprite finishes at once. Finishing swaps in the no-op score and registers
 * the sprite.
 */
package unnamed;

public class ExplosionSprite2 extends ActorBase {

   protected int elapsed;
   private Actor source;
   private int duration;
   private FrameAnimation profile;
   private BombTargeting targeting;
   private boolean finished;
   protected ScoreTally score;
   protected FrameAnimation sprite;
   private FrameAnimation currentSprite;
   private FrameAnimation finalSprite;
   private Renderer renderer;
   private final int layer;


   protected ExplosionSprite2(Renderer renderer, FrameAnimation sprite, Region region, Bounds position) {
      this(renderer, sprite, SpriteRegistry.getInstance().forName("/explosion_sprite_15_by_15.png").create(), region, position);
   }

   private ExplosionSprite2(Renderer renderer, FrameAnimation sprite, FrameAnimation finalSprite, Region region, Bounds position) {
      this(new SpriteKey("", -1, -1), renderer, sprite, finalSprite, region, position);
   }

   private ExplosionSprite2(SpriteKey key, Renderer renderer, FrameAnimation sprite, FrameAnimation finalSprite, Region region, Bounds position) {
      super(key, TeamGroups.getInstance().notOnATeam, region, position);
      // A new sprite starts finished; initialize clears the flag when the sprite is acquired.
      this.finished = true;
      this.score = NullScoreCounter.getInstance();
      this.sprite = sprite;
      this.currentSprite = sprite;
      this.finalSprite = finalSprite;
      this.renderer = renderer;
      this.layer = -1;
   }

   private boolean isExpired() {
      // With duration 10, elapsed 10 is not yet expired but 11 is; a negative elapsed also counts
      // as expired.
      return this.elapsed > this.duration || this.elapsed < 0;
   }

   @Override
   public void applyDamage(int amount) {
      // Damage ages the explosion by the square of the amount, so 3 adds 9 to elapsed and brings
      // expiry closer.
      this.elapsed += amount * amount;
   }

   /**
    * Order matters: targeting is reset and team copied from source before the score and duration
    * are set.
    */
   public final void initialize(Actor source, short orientation, FrameAnimation profile, ScoreTally score) {
      this.profile = profile;
      this.setReadyForExplosion(false);
      this.currentSprite = this.sprite;
      this.source = source;
      // targeting must already be set through setState, as BombExplosionSprite does in its
      // constructor, or this call fails.
      this.targeting.onEvent(this.source);
      this.setTeam(this.source.getTeam());
      // A null score keeps the previous one, which is the no-op counter after finishing.
      if(score != null) {
         this.score = score;
      }

      this.elapsed = 0;
      this.duration = profile.getLength();
      this.setFinished(false);
      this.renderer.setFrame(profile.getFrame(), orientation, (short)90);
   }

   @Override
   public final void onEvent(Graphics graphics) {
      Bounds position = this.getOwner();
      // Paints centred on the owner's bounds by offsetting half the width and height.
      this.currentSprite.paint(graphics, position.getX() - this.getHalfWidth(), position.getY() - this.getHalfHeight());
   }

   @Override
   public final void setState(Interactable state) {
      super.setState(state);
      // Caches the new state as BombTargeting, so any state passed here must be one or the cast
      // fails.
      this.targeting = (BombTargeting)this.getState();
   }

   protected final int getDuration() {
      return this.duration;
   }

   protected void addScore(int ticks) {
      // Adds the clock's delta times ticks, so a delta of 16 with 5 ticks adds 80.
      this.score.increment(Clock.getInstance().getDelta() * ticks);
   }

   @Override
   public final void handleAlternateAction(ActorManager manager) {
      if(this.isExpired() && !this.finished) {
         // Once expired, play the explosion frames through before finishing.
         if(this.isReadyForExplosion()) {
            // The final sprite plays its frames through.
            FrameAnimation sequence = this.currentSprite;
            // Advances one frame per call until the last index, count - 1, then finishes; with 4
            // frames starting at 0 it finishes on the fourth call after becoming ready.
            if(sequence.getFrame() < sequence.getFrameCount() - 1) {
               sequence.nextFrame();
            } else {
               this.setFinished(true);
            }
         } else if(((BombTargeting)this.getState()).isAttached()) {
            // A pooled shot plays its explosion from the first frame each time it is used.
            this.currentSprite = this.finalSprite;
            this.currentSprite.setFrame(0);
            this.renderer.reset();
            this.setReadyForExplosion(true);
         } else {
            // Expired without attaching to a target, so it finishes with no explosion animation.
            this.setFinished(true);
         }
      }

      // Runs on every call, finished or not. With profile length 12 and step 1, elapsed starts at
      // 0 and expiry is first seen on the 14th call, when elapsed is 13.
      this.renderer.addSprite(this);
      this.elapsed += this.profile.getStep();
   }

   /**
    * Finishing swaps in the no-op counter and registers the sprite, once per call.
    */
   public void setFinished(boolean finished) {
      this.finished = finished;
      if(this.finished) {
         this.score = NullScoreCounter.getInstance();
         Registry.getInstance().register(this);
      }

   }

   public void setCoordinates(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   @Override
   public final int getRemainingTime() {
      int remaining;
      // Scores the remaining steps each time it is queried.
      if(!this.isExpired()) {
         // With duration 12 and elapsed 5 this returns 7 and scores 7 ticks; an expired sprite
         // returns 0 and scores nothing.
         remaining = this.duration - this.elapsed;
         this.addScore(remaining);
      } else {
         remaining = 0;
      }

      return remaining;
   }

   @Override
   public final boolean isFinished() {
      return this.finished;
   }

   @Override
   public final int getPriority() {
      return 0;
   }

   @Override
   public final int getLayer() {
      return this.layer;
   }
}
