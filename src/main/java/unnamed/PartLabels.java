/*
 * Builds the drawables for a parts list: the first subject followed by one label per counted item
 * in the bag.
 */
package unnamed;

public final class PartLabels {
   private static ObjectList parts;
   private static final PartLabels INSTANCE = new PartLabels();

   /**
    * Synchronized because every call resets the shared static list.
    */
   public static synchronized Drawable[] createLabels(Drawable[] subject) {
      parts = new ObjectList();

      int i;
      // Runs once, adding subject[0]; an empty subject array throws here.
      for(i = 0; i <= 0; ++i) {
         parts.add(subject[0]);
      }

      ObjectList counted = ItemBag.getInstance().getItems();
      int n = counted.size();

      for(i = 0; i < n; ++i) {
         CountedItem item = (CountedItem)counted.items[i];
         parts.add(new PartLabel(item));
      }

      FastStringBuilder buf = new FastStringBuilder();
      buf.append("Total Parts: ");
      buf.append(parts.size());
      buf.append(" Counted: ");
      buf.append(counted.size());
      buf.toString();
      AppContext.getInstance();
      Log2.log(null);
      // With 3 counted items the array holds 4 drawables.
      Drawable[] arr = new Drawable[parts.size()];
      return (Drawable[])parts.toArray(arr);
   }
}
