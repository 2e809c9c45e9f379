/*
 * Labels a player mode; GameScreen tells modes apart by reference, and toString gives the label.
 */
package unnamed;

public final class ModeLabel {

	private String label;
	
	protected ModeLabel(String label) {
		this.label = label;
	}
	
	public final String toString() {
		return label;
	}

}
