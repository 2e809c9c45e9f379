package unnamed;

/**
 * Brings an indicator up to date.
 */
public interface IndicatorUpdater
{
	/**
	 * Takes no arguments: each implementer knows its own indicator.
	 */
	void refresh();
}
