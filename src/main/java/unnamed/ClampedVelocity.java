package unnamed;

/**
 * Velocity whose X and Y are limited to plus or minus a bound; Z is left unchanged.
 */
public final class ClampedVelocity extends Velocity {
   private int limitX;
   private int limitY;

   public ClampedVelocity(int limitX, int limitY) {
      this.limitX = limitX;
      this.limitY = limitY;
   }

   private void clamp(int limit) {
      if (this.velocityX.get() > limit) {
         this.velocityX.set(limit);
      }

      if (this.velocityX.get() < -limit) {
         this.velocityX.set(-limit);
      }

      if (this.velocityY.get() > limit) {
         this.velocityY.set(limit);
      }

      if (this.velocityY.get() < -limit) {
         this.velocityY.set(-limit);
      }

   }

   @Override
   public final void update(long ftime, short mag, short dir) {
      super.update(ftime, mag, dir);
      // Each limit is applied to both X and Y, so the smaller of the two limits ends up binding
      // both axes.
      this.clamp(this.limitX);
      this.clamp(this.limitY);
   }
}
