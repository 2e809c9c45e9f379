/*
 * Singleton wrapper around one Random seeded from the clock at class load.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {
   private static final RandomSource INSTANCE = new RandomSource();
   private Random random = new Random(System.currentTimeMillis());

   private RandomSource() {
   }

   public static RandomSource getInstance() {
      return INSTANCE;
   }

   public final int nextBounded(int max) {
      // max must be positive; with max 10 the divisor is 214748365, so results run from -9 to 9,
      // and nextAbs gives 0 to 9.
      int divisor = Integer.MAX_VALUE / max + 1;
      return this.random.nextInt() / divisor;
   }

   public final int next() {
      return this.random.nextInt();
   }

   public final int nextAbs(int max) {
      return Math.abs(this.nextBounded(max));
   }
}
