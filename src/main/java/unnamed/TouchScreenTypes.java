/*
 * Provides four TouchScreenType values. The constructor is public, so each new holder makes its
 * own four objects, and a reference comparison matches only values from the same holder, such as
 * the one returned by getInstance.
 */
package unnamed;

/**
 * Representation of possible Touch Screens
 */
public final class TouchScreenTypes {
    private final static TouchScreenTypes INSTANCE = new TouchScreenTypes();

    public final TouchScreenType FINGER;
    public final TouchScreenType NO_TOUCH;
    public final TouchScreenType STYLUS;
    public final TouchScreenType UNDEFINED;

    public TouchScreenTypes() {
        super();
        
        FINGER = new TouchScreenType("Finger");
        NO_TOUCH = new TouchScreenType("No Touch");
        STYLUS = new TouchScreenType("Stylus");
        UNDEFINED = new TouchScreenType("Undefined");
    }
    
    public final static TouchScreenTypes getInstance() {
        return INSTANCE;
    }
}
