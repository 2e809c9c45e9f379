/*
 * Holds four trackball button views whose ids count down from the registry's key count: left is
 * the count minus 26, right minus 27, up minus 28 and down minus 29. A count of 100 gives 74, 73,
 * 72 and 71. The count is read only once, when the single instance is built, and the trackball
 * actions use these views.
 */
package unnamed;

public final class TrackballButtons {
   private static final TrackballButtons instance
         = new TrackballButtons();
   
   public final TouchButtonCellView leftTrackball;
   public final TouchButtonCellView rightTrackball;
   public final TouchButtonCellView upTrackball;
   public final TouchButtonCellView downTrackball;
   
   private TrackballButtons() {
      final int keyCount = KeyCodeRegistry.getInstance().keyCount;
      leftTrackball   = new TouchButtonCellView(keyCount - 26, "L Trackball");
      rightTrackball  = new TouchButtonCellView(keyCount - 27, "R Trackball");
      upTrackball     = new TouchButtonCellView(keyCount - 28,
                                                           "Up Trackball");
      downTrackball   = new TouchButtonCellView(keyCount - 29,
                                                           "D Trackball");            
   }
   
   public static final TrackballButtons getInstance() {
      return instance;
   }      
}
