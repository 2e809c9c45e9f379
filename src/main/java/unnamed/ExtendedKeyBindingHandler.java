/*
 * Adds one-time game setup to the base key handler. After the base handling, the first start key
 * seen while not ready marks the handler ready. It then builds the integer cache, bounds
 * calculator and angle table, logging each step at level 50, calls initGame, and ticks panel
 * slot1. Every event then goes on to onKeyCode.
 */
package unnamed;

public class ExtendedKeyBindingHandler extends KeyBindingHandler {

    protected ExtendedKeyBindingHandler(DefaultPanel[] buttons) {
        super(buttons);
    }

    @Override
    public void onInputEvent(ScreenListener screenListener,int keyCode) {

        super.onInputEvent(screenListener,keyCode);

        KeyAliases keys =  KeyAliases.getInstance();

        if (!isReady() && keyCode == keys.startKey.getId()) {


            // Ready is set before setup, so later start keys skip this block even if a step below
            // throws.
            markReady();

            DebugLog log =  DebugLogFactory.getInstance();

            
            IntegerCache.getInstance().init();
            log.log(50, "Integers");

            BoundsCalculator.getInstance();
            BoundsCalculator.init();
            log.log(50, "Points");

            AngleTable.getInstance();
            log.log(50, "Angles");

            initGame();

            buttons[slot1].tick();

        }

        // Runs for every key, including the start key that just triggered setup.
        super.onKeyCode(keyCode);

    }

	/**
	 * Throws in this class, so a subclass must override it for start-key setup to finish.
	 */
	public void initGame()  {
		throw sneakyThrow(new Exception("Not Implemented"));
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
