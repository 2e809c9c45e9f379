/*
 * Builds the default key binding table. InputMappingSetup first registers its mappings into the
 * map, and then the constructor binds keyboard keys, gamepad buttons, directional buttons,
 * gestures, the trackball and app buttons to KeyMapping actions. Several physical inputs share one
 * action, and a few keys are bound to two actions. Bindings are only added here; callers read the
 * finished map through getInputMap, as DefaultInputMappingProvider does.
 */
package unnamed;

public final class DefaultInputMapping extends NamedInputMapping {
	
	/**
	 * Default input mapping
	 */
	public DefaultInputMapping() {
		// SecondaryInputMapping passes this same name string, so the name alone does not tell the
		// two mappings apart.
		super("_Default_Input_Mapping");
		KeyMapping keyMapping = KeyMapping.getInstance();
		final GameKeys gameKeys = KeyMapFactory.getKeyMap();
		final KeyBindingMap inputMapping = getInputMap();
		// The returned instance is discarded. The static call that follows does the registration,
		// and it runs before every binding added below.
		InputMappingSetup.getInstance();
		InputMappingSetup.registerKeyMappings(inputMapping);

		//keyboard keys
		inputMapping.addMapping(keyMapping.select, gameKeys.keyU);
		inputMapping.addMapping(keyMapping.select, gameKeys.keyR);
		inputMapping.addMapping(keyMapping.up, gameKeys.up);
		inputMapping.addMapping(keyMapping.down, gameKeys.down);
		inputMapping.addMapping(keyMapping.left, gameKeys.left);
		inputMapping.addMapping(keyMapping.right, gameKeys.right);
		// U, R and this centre key all trigger select, and so does the gamepad select button
		// further down.
		inputMapping.addMapping(keyMapping.select, gameKeys.center);
		// Two parallel clusters follow: A, D, S, Z, C, key0, X and then J, L, K, M, enter, sym,
		// period. Each cluster binds the same seven actions in the same order: keySlot14,
		// keySlot16, up, left, right, down and keySlot12.
		inputMapping.addMapping(keyMapping.keySlot14, gameKeys.keyA);
		inputMapping.addMapping(keyMapping.keySlot16, gameKeys.keyD);
		inputMapping.addMapping(keyMapping.up, gameKeys.keyS);
		inputMapping.addMapping(keyMapping.left, gameKeys.keyZ);
		inputMapping.addMapping(keyMapping.right, gameKeys.keyC);
		// key0 is code 7, the key labelled by KeyLabels key0.
		inputMapping.addMapping(keyMapping.down, gameKeys.key0);
		inputMapping.addMapping(keyMapping.keySlot12, gameKeys.keyX);
		inputMapping.addMapping(keyMapping.keySlot14, gameKeys.keyJ);
		inputMapping.addMapping(keyMapping.keySlot16, gameKeys.keyL);
		inputMapping.addMapping(keyMapping.up, gameKeys.keyK);
		// M is bound here to left and again near the end to keySlot22.
		inputMapping.addMapping(keyMapping.left, gameKeys.keyM);
		inputMapping.addMapping(keyMapping.right, gameKeys.enter);
		inputMapping.addMapping(keyMapping.down, gameKeys.sym);
		// Period is bound here to keySlot12 and again near the end to keySlot23.
		inputMapping.addMapping(keyMapping.keySlot12, gameKeys.period);

        //gamepad buttons
		GamepadButtons gamepadButtons = GamepadButtons.getInstance();
		inputMapping.addMapping(keyMapping.up, gamepadButtons.upButton);
		inputMapping.addMapping(keyMapping.left, gamepadButtons.leftButton);
		inputMapping.addMapping(keyMapping.right, gamepadButtons.rightButton);
		inputMapping.addMapping(keyMapping.down, gamepadButtons.downButton);
		// button4 shares keySlot7 with Q and P, and button8 shares keySlot10 with E and I, which
		// are bound further down.
		inputMapping.addMapping(keyMapping.keySlot7, gamepadButtons.button4);
		inputMapping.addMapping(keyMapping.keySlot14, gamepadButtons.button5);
		inputMapping.addMapping(keyMapping.keySlot16, gamepadButtons.button6);
		inputMapping.addMapping(keyMapping.select, gamepadButtons.selectButton);
		inputMapping.addMapping(keyMapping.keySlot10, gamepadButtons.button8);
		inputMapping.addMapping(keyMapping.keySlot9, gamepadButtons.button3);
		inputMapping.addMapping(keyMapping.keySlot11, gamepadButtons.button1);
		inputMapping.addMapping(keyMapping.keySlot15, gamepadButtons.button2);

        //directional buttons
		DirectionalButtons directionalButtons = DirectionalButtons.getInstance();
		inputMapping.addMapping(keyMapping.up, directionalButtons.up);
		inputMapping.addMapping(keyMapping.down, directionalButtons.down);
		inputMapping.addMapping(keyMapping.left, directionalButtons.left);
		inputMapping.addMapping(keyMapping.right, directionalButtons.right);

		//swipe and tilt gestures
		GestureDirections gestureDirections = GestureDirections.getInstance();
		inputMapping.addMapping(keyMapping.up, gestureDirections.up);
		inputMapping.addMapping(keyMapping.down, gestureDirections.down);
		inputMapping.addMapping(keyMapping.left, gestureDirections.left);
		inputMapping.addMapping(keyMapping.right, gestureDirections.right);

		//trackball
		TrackballButtons trackballButtons = TrackballButtons.getInstance();
		inputMapping.addMapping(keyMapping.up, trackballButtons.upTrackball);
		inputMapping.addMapping(keyMapping.down, trackballButtons.downTrackball);
		inputMapping.addMapping(keyMapping.left, trackballButtons.leftTrackball);
		inputMapping.addMapping(keyMapping.right, trackballButtons.rightTrackball);

		inputMapping.addMapping(keyMapping.keySlot10, gameKeys.keyE);
		inputMapping.addMapping(keyMapping.keySlot10, gameKeys.keyI);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.keyQ);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.keyP);
		inputMapping.addMapping(keyMapping.keySlot5, gameKeys.keyW);
		inputMapping.addMapping(keyMapping.keySlot5, gameKeys.keyO);
		
		//App buttons
		AppButtons appButtons = AppButtons.getInstance();
		// The primary and secondary app buttons reuse keySlot14 and keySlot16, the actions that
		// A/J and D/L trigger.
		inputMapping.addMapping(keyMapping.keySlot14, appButtons.primaryButton);
		inputMapping.addMapping(keyMapping.keySlot16, appButtons.secondaryButton);
		inputMapping.addMapping(keyMapping.up, appButtons.upButton);
		inputMapping.addMapping(keyMapping.down, appButtons.downButton);
		inputMapping.addMapping(keyMapping.left, appButtons.leftButton);
		inputMapping.addMapping(keyMapping.right, appButtons.rightButton);
		inputMapping.addMapping(keyMapping.keySlot22, gameKeys.keyM);
		inputMapping.addMapping(keyMapping.keySlot23, gameKeys.period);
	}
}
