/*
 * Names a player type and keeps its index; toString returns only the name.
 */
package unnamed;

public final class PlayerTypeLabel {

	private String name;
	
	private int index;
	
	protected PlayerTypeLabel(String name, int index) {
		this.name = name;
		this.index = index;
	}
	
	public final String toString() {
		return name;
	}
}
