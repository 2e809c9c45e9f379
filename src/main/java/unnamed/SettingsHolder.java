/*
 * Shares one default-built InputSettings instance with every caller.
 */
package unnamed;

public final class SettingsHolder {
   
   private static InputSettings settings = new InputSettings();
   
   public static InputSettings getSettings() {
      return settings;
   }
}
