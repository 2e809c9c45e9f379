package unnamed;

/**
 * Pairs a display label with a game key.
 */
public final class LabeledMapping {

	private String    label;
	private GameKey m;

	public LabeledMapping(final String labelToUse, final GameKey m2) {
		label = labelToUse;
		m = m2;
	}

	public final GameKey getMapping() {
		return m;
	}

	public final String getLabel() {
		return label;
	}

}
