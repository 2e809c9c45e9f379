/*
 * A process-wide record of touch screen capabilities that starts as a touch screen without
 * multi-touch. Setters update the fields. TouchHandler reads isMultiTouch only in its constructor
 * to choose between the all-cells and selected-cell release strategies, so changing the flag later
 * does not affect a handler that already exists. toString reports all four fields.
 */
package unnamed;

/**
 * Singleton for touch screen info
 */
public final class TouchScreenInfo {
    private final static TouchScreenInfo INSTANCE = new TouchScreenInfo();

    private boolean touchScreen;
    private boolean multiTouch;
    private boolean distinctMultiTouch;

    private TouchScreenType touchScreenType;
    
    private TouchScreenInfo() {
        super();

        try {
            // Defaults: touch screen on and multi-touch off; the type stays null until
            // setTouchScreenType is called.
            touchScreen = true;
            multiTouch = false;
        }
        catch (Exception e) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", INSTANCE, "getInstance", e));
        }
    }
    
    public final static TouchScreenInfo getInstance() {
        return INSTANCE;
    }
    
    public final void setTouchScreenType(TouchScreenType touchScreenType) {
        this.touchScreenType = touchScreenType;
    }
    
    /**
     * Takes effect only for TouchHandlers constructed after this call.
     */
    public final void setMultiTouch(boolean isMultiTouch) {
        multiTouch = isMultiTouch;
    }
    
    public final void setTouchScreen(boolean touchScreen) {
        this.touchScreen = touchScreen;
    }

    public final void setDistinctMultiTouch(boolean distinctMultiTouch) {
        this.distinctMultiTouch = distinctMultiTouch;
    }

    public final boolean isMultiTouch() {
        return multiTouch;
    }
    
    public final boolean isTouchScreen() {
        return touchScreen;
    }
    
    @Override 
    public final String toString() {
        FastStringBuilder sb = new FastStringBuilder();
        
        sb.append("TouchScreen: ");
        sb.append(touchScreen);
        sb.append(" MultiTouch: ");
        sb.append(multiTouch);
        sb.append(" Distinct MultiTouch: ");
        sb.append(distinctMultiTouch);
        sb.append(" TouchScreenType: ");
        sb.append(touchScreenType);
        
        return sb.toString();
    }
}
