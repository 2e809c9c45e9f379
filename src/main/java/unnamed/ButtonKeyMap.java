/*
 * Singleton key map that fills slots 16 to 31 with AndroidGameKey objects for codes 188 to 203,
 * named "BUTTON 1" to "BUTTON 16". Each key registers itself by id as it is built. Because the
 * instance is created during class initialisation, the first use of this class fills those
 * registry entries. KeyMapFactory hands out this map when the SDK version is 12 or above.
 */
package unnamed;

public final class ButtonKeyMap extends LegacyKeyMap {

    private static final ButtonKeyMap INSTANCE =  new ButtonKeyMap();

    private ButtonKeyMap() {


        // The implicit LegacyKeyMap constructor runs before these assignments. Slots follow the
        // text order of the names, while codes follow the button number. Slots 16 to 23 hold
        // buttons 1 and 10 to 16 (codes 188 and 197 to 203). Slots 24 to 31 hold buttons 2 to 9
        // (codes 189 to 196).
        defaultKeySlot16 =  new AndroidGameKey(188, 
        		                               "BUTTON 1");
        defaultKeySlot17 =  new AndroidGameKey(197, 
                                               "BUTTON 10");
        defaultKeySlot18 =  new AndroidGameKey(198, 
                                               "BUTTON 11");
        defaultKeySlot19 =  new AndroidGameKey(199, 
                                               "BUTTON 12");
        defaultKeySlot20 = new AndroidGameKey(200, 
                                              "BUTTON 13");
        defaultKeySlot21 = new AndroidGameKey(201, 
                                              "BUTTON 14");
        defaultKeySlot22 =  new AndroidGameKey(202, 
                                               "BUTTON 15");
        defaultKeySlot23 =  new AndroidGameKey(203, 
                                               "BUTTON 16");

        defaultKeySlot24 =   new AndroidGameKey(189, 
                                                "BUTTON 2");
        defaultKeySlot25 = new AndroidGameKey(190, 
                                              "BUTTON 3");
        defaultKeySlot26 =  new AndroidGameKey(191, 
                                               "BUTTON 4");
        defaultKeySlot27 =  new AndroidGameKey(192, 
                                               "BUTTON 5");
        defaultKeySlot28 =  new AndroidGameKey(193, 
                                               "BUTTON 6");
        defaultKeySlot29 =  new AndroidGameKey(194, 
                                               "BUTTON 7");
        defaultKeySlot30 =  new AndroidGameKey(195, 
                                               "BUTTON 8");
        defaultKeySlot31 =  new AndroidGameKey(196, 
                                               "BUTTON 9");

    }

   /**
    * Returns the one map built at class load, so every caller shares the same key objects.
    */
   public static final ButtonKeyMap getInstance() {
        return INSTANCE;
    }
}
