/*
 * Holds input tuning values with fixed defaults, plus the binding list that RecordingActionHandler
 * scans. addBinding is the only way to change any of it.
 */
package unnamed;

public final class InputSettings {
   
   private boolean enabled;
   private int angleLimit;
   private int moveThreshold;
   private TextureSource sensitivity;
   private boolean scaled;
   private int lastIndex;
   private ObjectList bindings;
   
   public InputSettings() {
      enabled        = true;
      // Angle in degrees from which MotionTracker derives its diagonal and straight cutoffs.
      angleLimit     = 7;
      // Minimum drag distance on either axis before MotionTracker classifies a move.
      moveThreshold  = 9;
      sensitivity    =
             ResourceRegistry.getInstance().defaultSource;
      // True by default, so ActionHandlerFactory builds a RecordingActionHandler.
      scaled = true;
      lastIndex = 0;
      bindings = new ObjectList();
      
   }
   
   public final ObjectList getBindings() {
      return bindings;
   }
   
   public final void addBinding(ObjectList keys, 
                                InputToGameKeyAction action) {
      bindings.add(new ActionBinding(keys, action));

   }
   
   public final boolean isEnabled() {
      return enabled;
                     }
   
   public final boolean isScaled() {
      return scaled;
   }
   
   public final int getAngleLimit() {
      return angleLimit;
   }
   
   public final int getMoveThreshold() {
      return moveThreshold;
   }
}
