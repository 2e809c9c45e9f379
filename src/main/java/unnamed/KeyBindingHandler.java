/*
 * Input listener with two roles. On the first start or reset key it runs one-time input setup and
 * ticks panel slot0. In onKeyCode, while the primary key is pressed or the secondary key is held,
 * it handles reset (clears caches, ticks slot2) and start (ticks slots 2 and 3 and arms a reset
 * that the next start carries out). The subclass sets the ready flag through markReady.
 */
package unnamed;

public class KeyBindingHandler implements InputListener {

    protected final int slot0;
    protected final int slot1;
    protected final int slot2;
    protected final int slot3;
	private boolean handled;
	private boolean ready;
	private boolean pendingReset;
	protected final DefaultPanel[] buttons;
    private final int maxFrames;


    public KeyBindingHandler(DefaultPanel[] buttons) {
    	
       // These fixed indices 0 to 3 pick panels from buttons, so the array needs at least four
       // entries.
       slot0 =  0;
       slot1 =  1;
       slot2 =  2;
       slot3 =  3;

       this.buttons =  buttons;

       maxFrames =  15;
	}

    /**
     * True when the primary action key is pressed or the secondary config key is held. Both
     * branches of onKeyCode depend on it.
     */
    private static boolean hasActiveInput() {

		return (InputState.getInstance().isPressed(
				ActionKeys.getInstance().primary) ||
                InputState.getInstance().isHeld(
				ConfigKeys.getInstance().secondary));

	}

    /**
     * Clears the pending flag, both image caches and the effect queue, then resets the score.
     */
    private void clearCaches() {

        pendingReset =  false;

        ImageCache.getInstance().clear ();
        
        ImageLoaderRegistry.getLoader().clear();


        EffectQueueHolder.getQueue().clear();

        ScoreManager.getInstance().reset();
    }

    protected final void markReady() {
    	ready =  true;
    }

    public final void onKeyCode(int keyCode) {

        final KeyAliases keys =  KeyAliases.getInstance();

        if (hasActiveInput()) {

            if (keyCode == keys.resetKey.getId()) {

                clearCaches();

                buttons[slot2].tick();

            }

        }

        // Input state is checked again for the start branch. The first start only arms
        // pendingReset. Each later start clears caches first, which empties the effect queue, so
        // slot2 then always ticks.
        if (hasActiveInput()) {

            if (keyCode == keys.startKey.getId()) {

                if (pendingReset) {
                    clearCaches();
                }

                // Slot2 ticks only when no effects are queued. Without a clear just before, queued
                // effects skip this tick.
                if (EffectQueueHolder.getQueue().isEmpty()) {
                    buttons[slot2].tick();
                 }

                buttons[slot3].tick();

                pendingReset =  true;

            }

        }


    }

	@Override
	public void onInputEvent(ScreenListener screenListener,int keyCode) {

        // Level 40 applies to the start key.
        int logLevel = 40;

        KeyAliases keys =  KeyAliases.getInstance();

        if (!handled && (keyCode == keys.startKey.getId() ||
                                 keyCode == keys.resetKey.getId())) {

            if (keyCode == keys.resetKey.getId()) {
                // The reset key logs at level 8 instead of 40.
                logLevel =  8;
            }

			// The flag is set before setup, so a failure partway through still stops the setup
			// from running again.
			handled =  true;

		    // The layout is reloaded only while the game-key group is held, and the hold is
		    // consumed so it is not reused.
		    if (InputState.getInstance().isHeld(KeyGroups.getInstance().gameKeys)) {

			    KeyboardLayouts.getInstance().getLayout().load();
                
                DebugLogFactory.getInstance().log(50, "Game Keys");

			    InputState.getInstance().consume(KeyGroups.getInstance().gameKeys);

            }

		    KeyEvents.getInstance().initEvents();

        	DebugLog log = DebugLogFactory.getInstance();

			log.log(logLevel, "Game Key Events");

			// Touch input gets the current layout's binding map, after any reload above.
			TouchInput.getInstance().setKeyMap(KeyboardLayouts.getInstance().
                         getLayout().getBindingMap());

			log.log(logLevel, "Touch Input");
			MotionInput.init();
			log.log(logLevel, "Motion Input");

			ImageCache.init();
			ImageLoaderRegistry.init();
			log.log(logLevel, "Image Cache");

			buttons[slot0].tick();
		}


	}
	
    protected final boolean isReady() {
        return ready;
    }
	
}
