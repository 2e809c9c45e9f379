/*
 * Receives a screen listener and a key code. KeyBindingHandler implements it and EventDispatcher2
 * calls it.
 */
package unnamed;

public interface InputListener  {
	void onInputEvent(ScreenListener screenListener,int keyCode);
}
