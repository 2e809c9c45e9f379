/*
 * Immutable pairing of a name with an int value, both fixed at construction.
 */
package unnamed;

public final class NamedValue {
   private final String name;
   private final int value;

   protected NamedValue(String name, int value) {
      this.name = name;
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public final String getName() {
      return this.name;
   }
}
