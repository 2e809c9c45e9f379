/*
 * Builds an alternative key binding table in the same steps as DefaultInputMapping but with a
 * different keyboard layout. Enter triggers select, the directions come from Q, W, P and key0, and
 * the trackball feeds only two action slots. The gamepad, directional, gesture and app button
 * bindings, and the closing keySlot22 and keySlot23 lines, match the default mapping.
 */
package unnamed;

public final class SecondaryInputMapping extends NamedInputMapping {
	
	public SecondaryInputMapping() {
		// DefaultInputMapping uses this same name string, so the name does not distinguish the two
		// mappings.
		super("_Default_Input_Mapping");
		KeyMapping keyMapping = KeyMapping.getInstance();
		final GameKeys gameKeys = KeyMapFactory.getKeyMap();
		final KeyBindingMap inputMapping = getInputMap();
		InputMappingSetup.getInstance();
		InputMappingSetup.registerKeyMappings(inputMapping);

		// Compared with the default layout, enter moves from right to select, S moves from up to
		// keySlot16, and del takes keySlot12, which X and period hold there.
		inputMapping.addMapping(keyMapping.select, gameKeys.enter);
		inputMapping.addMapping(keyMapping.keySlot14, gameKeys.keyA);
		inputMapping.addMapping(keyMapping.keySlot16, gameKeys.keyS);
		// key0 moves focus up here, whereas it moves focus down in the default mapping.
		inputMapping.addMapping(keyMapping.up, gameKeys.key0);
		// Q, W and P give left, right and down here; in the default layout, Q and P give keySlot7
		// and W gives keySlot5.
		inputMapping.addMapping(keyMapping.left, gameKeys.keyQ);
		inputMapping.addMapping(keyMapping.right, gameKeys.keyW);
		inputMapping.addMapping(keyMapping.down, gameKeys.keyP);
		inputMapping.addMapping(keyMapping.keySlot12, gameKeys.del);

		//gamepad buttons
		GamepadButtons gamepadButtons = GamepadButtons.getInstance();
		inputMapping.addMapping(keyMapping.up, gamepadButtons.upButton);
		inputMapping.addMapping(keyMapping.left, gamepadButtons.leftButton);
		inputMapping.addMapping(keyMapping.right, gamepadButtons.rightButton);
		inputMapping.addMapping(keyMapping.down, gamepadButtons.downButton);
		inputMapping.addMapping(keyMapping.keySlot7, gamepadButtons.button4);
		inputMapping.addMapping(keyMapping.keySlot14, gamepadButtons.button5);
		inputMapping.addMapping(keyMapping.keySlot16, gamepadButtons.button6);
		inputMapping.addMapping(keyMapping.select, gamepadButtons.selectButton);
		inputMapping.addMapping(keyMapping.keySlot10, gamepadButtons.button8);
		inputMapping.addMapping(keyMapping.keySlot9, gamepadButtons.button3);
		inputMapping.addMapping(keyMapping.keySlot11, gamepadButtons.button1);
		inputMapping.addMapping(keyMapping.keySlot15, gamepadButtons.button2);

		//swipe and tilt gestures
		GestureDirections gestureDirections = GestureDirections.getInstance();
		inputMapping.addMapping(keyMapping.up, gestureDirections.up);
		inputMapping.addMapping(keyMapping.down, gestureDirections.down);
		inputMapping.addMapping(keyMapping.left, gestureDirections.left);
		inputMapping.addMapping(keyMapping.right, gestureDirections.right);

		//directional buttons
		DirectionalButtons directionalButtons = DirectionalButtons.getInstance();
		inputMapping.addMapping(keyMapping.up, directionalButtons.up);
		inputMapping.addMapping(keyMapping.down, directionalButtons.down);
		inputMapping.addMapping(keyMapping.left, directionalButtons.left);
		inputMapping.addMapping(keyMapping.right, directionalButtons.right);
		
		//trackball
		inputMapping.addMapping(keyMapping.keySlot7, TrackballButtons.getInstance().upTrackball);
		inputMapping.addMapping(keyMapping.keySlot5, TrackballButtons.getInstance().downTrackball);

		// key1, key9, space and O all map to keySlot7.
		inputMapping.addMapping(keyMapping.keySlot10, gameKeys.key3);
		inputMapping.addMapping(keyMapping.keySlot10, gameKeys.keyL);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.key1);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.key9);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.space);
		inputMapping.addMapping(keyMapping.keySlot5, gameKeys.key2);
		inputMapping.addMapping(keyMapping.keySlot7, gameKeys.keyO);
		
		AppButtons appButtons = AppButtons.getInstance();
		//App buttons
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
