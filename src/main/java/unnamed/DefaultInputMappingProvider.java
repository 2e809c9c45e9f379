/*
 * Each call builds a new DefaultInputMapping and returns its binding map.
 */
package unnamed;

public final class DefaultInputMappingProvider extends InputMappingProvider {
	@Override
	protected final KeyBindingMap createInputMapping() {
		return new DefaultInputMapping().getInputMap();
	}
}
