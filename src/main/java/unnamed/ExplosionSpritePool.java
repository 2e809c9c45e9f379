/*
 * Builds a cache of empty sprite-array slots grouped by size at indexes 1 to 3, beside an Indexer
 * sized to the pool size of 5; all slots stay null until initPools runs.
 */
package unnamed;

public final class ExplosionSpritePool {

   private static final ExplosionSpritePool instance = new ExplosionSpritePool();
   private final int poolSize = 5;
   private Indexer pool;
   private Object[][][] cache;


   public ExplosionSpritePool() {
      this.pool = Indexer.create(this.poolSize);
      this.cache = new ExplosionSprite2[4][][];
   }

   public static ExplosionSpritePool getInstance() {
      return instance;
   }

   public final void initPools() {
      ExplosionSprite2[][] singles = new ExplosionSprite2[10][];
      ExplosionSprite2[][] pairs = new ExplosionSprite2[5][];
      ExplosionSprite2[][] triples = new ExplosionSprite2[5][];

      // Fills the first five rows of each group with arrays of 1, 1 << 1 = 2 and (2 << 1) - 1 = 3
      // slots; singles has 10 rows, so rows 5 to 9 stay null.
      for(int index = 0; index < this.poolSize; ++index) {
         singles[index] = new ExplosionSprite2[1];
         pairs[index] = new ExplosionSprite2[1 << 1];
         triples[index] = new ExplosionSprite2[(2 << 1) - 1];
      }

      this.cache[1] = singles;
      this.cache[2] = pairs;
      this.cache[3] = triples;
   }
}
