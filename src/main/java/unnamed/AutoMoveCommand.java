package unnamed;

/**
*A randomized move command.
*/
public final class AutoMoveCommand extends MoveCommand {

    /**
    *Current random value.
    */
    private int currentValue;

    /**
    *All possible keys to be randomly selected.
    */
    private final int[] keyCodes;

    /**
    *Source of the random values.
    */
    private final RandomSource randomizer;
    
    private final MoveParams params;
    
    private final NullTransformer visitor;

    /**
    *Create a new auto move command.
    *@param actor the unit of the command
    */
    public AutoMoveCommand(Actor actor, InputQueue queue, MoveParams params, NullTransformer visitor) {
        super(actor, queue);
        currentValue = 0;
        // The candidates are tried in this order, and the first range that holds the random value
        // wins.
        keyCodes = (new int[] {
            1, 6, 2, 5, 49, 
            55, 57
        });
        randomizer = RandomSource.getInstance();
        this.params = params;
        this.visitor = visitor;
    }

    /**
    *When the timer has elapsed, keep the last key if its limit allows, otherwise pick a key whose
    range contains a new random value; then pass this command to the visitor.
    */
    @Override
    public final void execute() {
    	if(params.getTimer().hasElapsed(Clock.getInstance().now())) {
    		// If the random value does not exceed the last key's limit, the unit keeps its
    		// direction. Example: limit 30 and a draw of 20 keep it.
    		currentValue = randomizer.nextAbs(params.getMargin());
            Integer[] limits = params.getLimits();
            boolean allow = getLastKey() != -1 && limits[getLastKey()].intValue() >= currentValue;
            if(!allow) {
            	Integer[][] thresholds = params.getThresholds();
                // A second value is drawn, so the choice of key does not depend on the draw that
                // ended the old direction.
                currentValue = randomizer.nextAbs(params.getMargin());
                for(int index = 0, amount = keyCodes.length; index < amount; index++) {
                	int keyCode = keyCodes[index];
                    // The row is read only when the table holds it.
                    Integer[] currentThreshold = thresholds.length > keyCode ? thresholds[keyCode] : null;
                    // Each range is half-open: 10 to 20 matches 10 through 19. A row whose first
                    // entry is null is skipped, and if no range matches, the last key stays
                    // unchanged.
                    if(currentThreshold != null && currentThreshold[0] != null && currentValue >= currentThreshold[0].intValue() && currentValue < currentThreshold[1].intValue()) {
                        setLastKey(keyCode);
                        break;
                    }
                }
            }
            // The visitor runs whenever the timer has elapsed, so the map border can override the
            // random choice.
            visitor.transform(this);
        }
    }
}
