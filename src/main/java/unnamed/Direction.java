/*
 * Named direction that records itself in a static table indexed by its numeric value.
 */
package unnamed;

public final class Direction {
	/**
	 * The table has 13 slots, so the value must be 0 to 12 or the constructor throws
	 * ArrayIndexOutOfBoundsException. A repeated value replaces the earlier entry.
	 */
	private static Direction[] registry = new Direction[13];

	private String name;
	private String alias;
	private int value;
	@SuppressWarnings("unused")
	private int extra;

	protected Direction(String name, String alias, int value, int extra) {
		this.name = name;
		this.alias = alias;
		this.value = value;
		this.extra = extra;

		registry[value] = this;
	}

	/**
	 * The extra field stays 0 here.
	 */
	protected Direction(String name, String alias, int value) {
		this.name = name;
		this.alias = alias;
		this.value = value;

		registry[value] = this;
	}

	public final int getValue() {
		return value;
	}

	public final String getAlias() {
		return alias;
	}

	@Override
	public final String toString() {
		final FastStringBuilder stringBuilder = new FastStringBuilder();
		stringBuilder.append("Direction: ");
		stringBuilder.append(name);
		stringBuilder.append(" Or: ");
		stringBuilder.append(alias);
		stringBuilder.append(" Value: ");
		stringBuilder.append(value);

		return stringBuilder.toString();
	}

}
