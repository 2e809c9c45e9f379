/*
 * Velocity whose x and y components are held within plus or minus fixed limits after each update;
 * z is left unclamped.
 */
package unnamed;

public final class ClampedVelocity extends Velocity {
   private int limitX;
   private int limitY;

   public ClampedVelocity(int limitX, int limitY) {
      this.limitX = limitX;
      this.limitY = limitY;
   }

   private void clamp(int limitX, int limitY) {
      if (this.velocityX.get() > limitX) {
         this.velocityX.set(limitX);
      }

      if (this.velocityX.get() < -limitX) {
         this.velocityX.set(-limitX);
      }

      if (this.velocityY.get() > limitY) {
         this.velocityY.set(limitY);
      }

      if (this.velocityY.get() < -limitY) {
         this.velocityY.set(-limitY);
      }

   }

   @Override
   public final void update(long ftime, short mag, short dir) {
      super.update(ftime, mag, dir);
      // Clamping runs after the base update, so with limitX 5 a computed x of -8 becomes -5 and 3
      // stays 3.
      this.clamp(this.limitX, this.limitY);
   }
}
