/*
 * Fixed array of commands with a membership test by reference, scanning from the end and stopping
 * at the first match.
 */
package unnamed;

public class TypeSet {
   public final Command[] types;

   protected TypeSet(Command[] types) {
      this.types = types;
   }

   public final boolean contains(Command type) {
      boolean inSet = false;

      for(int i = this.types.length - 1; i >= 0; --i) {
         if (type == this.types[i]) {
            inSet = true;
            break;
         }
      }

      return inSet;
   }
}
