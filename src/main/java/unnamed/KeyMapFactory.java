/*
 * Picks the key map singleton by SDK version: 8 or lower gives DefaultKeyMap, 9 to 11 gives
 * LegacyKeyMap, and 12 or higher gives ButtonKeyMap. For example, 10 gives LegacyKeyMap. Every int
 * falls into one branch, so the result is never null.
 */
package unnamed;

public final class KeyMapFactory {

    public static final GameKeys getKeyMap() {

        int androidVersion =  AndroidVersion.getInstance().getSdkVersion();

        GameKeys res =  null;

        if (androidVersion <= 8) {

            res =  DefaultKeyMap.getInstance();

        } else if (androidVersion <= 11) {

            res =  LegacyKeyMap.getInstance();

        } else {

            res =  ButtonKeyMap.getInstance();
        }

        return res;

    }

    
}
