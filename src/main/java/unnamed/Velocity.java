/*
 * Three-axis velocity stored as scaled values; each update replaces all three components from the
 * motion calculator, and reset sets them to zero. The getters return the live component objects,
 * so changes through them alter this velocity.
 */
package unnamed;

public class Velocity {
   private final MotionCalculator calculator = MotionCalculator.getInstance();
   protected final KeyMap keyMap = KeyMap.getInstance();
   protected final ScaledValue velocityX = new ScaledValue();
   protected final ScaledValue velocityY = new ScaledValue();
   protected final ScaledValue velocityZ = new ScaledValue();

   public final void reset() {
      this.velocityX.set(0);
      this.velocityY.set(0);
      this.velocityZ.set(0);
   }

   protected void update(long ftime, short mag, short dir) {
      // x and y come from the frame time and mag, z from dir; each is divided by its component's
      // scale, truncating toward zero, so 1050 with scale 100 gives 10.
      long nx = this.calculator.computeX(ftime, mag) / this.velocityX.getScale();
      long ny = this.calculator.computeY(ftime, mag) / this.velocityY.getScale();
      long nz = this.calculator.computeZ(ftime, dir) / this.velocityZ.getScale();
      this.velocityX.set(nx);
      this.velocityY.set(ny);
      this.velocityZ.set(nz);
   }

   /**
    * Unwraps the frame time and both angles, then goes through the overridable update so
    * subclasses such as ClampedVelocity still apply their limits.
    */
   public final void update(ScaledValue ftime, Degree thetaH, Degree thetaV) {
      this.update(ftime.get(), thetaH.getValue(), thetaV.getValue());
   }

   public final ScaledValue getX() {
      return this.velocityX;
   }

   public final ScaledValue getY() {
      return this.velocityY;
   }

   public final ScaledValue getZ() {
      return this.velocityZ;
   }

   @Override
   public String toString() {
      // Output reads Velocity x: then y: then z:, each followed by that component's own string
      // form.
      FastStringBuilder buf = new FastStringBuilder();
      buf.append("Velocity ");
      TextLabels.getInstance();
      buf.append("x: ");
      buf.append(this.velocityX);
      Separators.getInstance();
      buf.append(" ");
      TextLabels.getInstance();
      buf.append("y: ");
      buf.append(this.velocityY);
      Separators.getInstance();
      buf.append(" ");
      TextLabels.getInstance();
      buf.append("z: ");
      buf.append(this.velocityZ);
      return buf.toString();
   }
}
