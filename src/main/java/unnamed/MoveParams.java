package unnamed;

public final class MoveParams {

    /**
    *The key under which the parameters are provided.
    */
    public static Integer DEFAULT_KEY = IntegerCache.getInstance().valueOf(0);

    /**
    *The value ranges per key code.
    */
    private final Integer[][] thresholds;

    /**
    *The limits per key code for keeping the last key.
    */
    private final Integer[] limits;

    /**
    *Bound for the random values.
    */
    private final int margin;
    
    private final GameTimer timer;
    
    /**
     * thresholds is indexed by key code and must be long enough for the largest code used, 57.
     */
    public MoveParams(Integer[][] thresholds, Integer[] limits, GameTimer timer) {
    	this.thresholds = thresholds;
        this.limits = limits;
        // Random values are drawn below this bound, so thresholds and limits are compared with
        // values from 0 to 49.
        margin = 50;
        this.timer = timer;
    }
    
    public final Integer[][] getThresholds() {
    	return thresholds;
    }
    
    public final Integer[] getLimits() {
    	return limits;
    }
    
    public final int getMargin() {
    	return margin;
    }
    
    public final GameTimer getTimer() {
    	return timer;
    }
}
