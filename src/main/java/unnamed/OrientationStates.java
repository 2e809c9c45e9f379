/*
 * Singleton holding six button cells for the orientation and roll directions, each with its own
 * key code and label. The instance is built when the class loads, so KeyCodeRegistry must be ready
 * by then.
 */
package unnamed;

public final class OrientationStates {

   public final TouchButtonCellView leftOrientation;
   public final TouchButtonCellView rightOrientation;
   public final TouchButtonCellView upOrientation;
   public final TouchButtonCellView downOrientation;
   public final TouchButtonCellView rollLeft;
   public final TouchButtonCellView rollRight;
   private static final OrientationStates INSTANCE = new OrientationStates();

   private OrientationStates() {
      // Codes count down from keyCount - 20 to keyCount - 25, one per button. For keyCount 100,
      // left gets 80 and roll right gets 75.
      int keyCount = KeyCodeRegistry.getInstance().keyCount;
      this.leftOrientation = new TouchButtonCellView(keyCount - 20, "Left Orient");
      this.rightOrientation = new TouchButtonCellView(keyCount - 21, "Right Orient");
      this.upOrientation = new TouchButtonCellView(keyCount - 22, "Up Orient");
      this.downOrientation = new TouchButtonCellView(keyCount - 23, "Down Orient");
      this.rollLeft = new TouchButtonCellView(keyCount - 24, "Roll Left");
      this.rollRight = new TouchButtonCellView(keyCount - 25, "Roll Right");
   }

   public static final OrientationStates getInstance() {
      return INSTANCE;
   }
}
