/*
 * Each call builds a new SecondaryInputMapping and returns its binding map.
 */
package unnamed;

public final class SecondaryInputMappingProvider extends InputMappingProvider {
	@Override
	protected final KeyBindingMap createInputMapping() {
		return new SecondaryInputMapping().getInputMap();
	}
}
