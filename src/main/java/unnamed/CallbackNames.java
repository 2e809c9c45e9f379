/*
 * Holds callback method names as string constants in one shared instance; the constructor sets
 * each name once, and getInstance returns the instance built when the class loads.
 */
package unnamed;

public final class CallbackNames {
	
	private static final CallbackNames instance = new CallbackNames();
	
	public final String processTickName;
	
	public final String onGameInitializedName;
	
	public final String updateSurfaceName;
	
	public final String onSetDisplayableName;
	
	public CallbackNames() {
		processTickName = "processTick";
		onGameInitializedName = "onGameInitialized";
		updateSurfaceName = "updateSurface";
		onSetDisplayableName = "onSetDiplayable";
	}
	
	public static CallbackNames getInstance() {
		return instance;
	}
}
