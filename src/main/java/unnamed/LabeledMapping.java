/*
 * Pairs a label with a GameKey mapping. Both are set in the constructor and only read afterwards.
 */
package unnamed;

public final class LabeledMapping {

	private String    label;
	private GameKey mapping;

	public LabeledMapping(final String label, final GameKey mapping) {
		this.label = label;
		this.mapping = mapping;
	}

	public final GameKey getMapping() {
		return mapping;
	}

	public final String getLabel() {
		return label;
	}

}
