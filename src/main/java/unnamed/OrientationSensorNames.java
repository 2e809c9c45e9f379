/*
 * Eagerly created singleton holding two fixed label strings for the orientation sensor input and
 * the orientation type.
 */
package unnamed;

public final class OrientationSensorNames {
   public final String inputLabel;
   public final String typeLabel;
   private static final OrientationSensorNames INSTANCE;

   static {
      INSTANCE = new OrientationSensorNames();
   }

   private OrientationSensorNames() {
      this.inputLabel = "Orientation Sensor Input";
      this.typeLabel = "Orientation Type";
   }

   public static final OrientationSensorNames getInstance() {
      return INSTANCE;
   }
}
