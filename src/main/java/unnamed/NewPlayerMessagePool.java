package unnamed;

/**
 * New Player Message Pool
 */
public final class NewPlayerMessagePool {

	/**
	 * Pool label id
	 */
	private final String label = "newNewPlayerMessage";

	/**
	 * Newly Created Player Object List
	 */
	private final ObjectList pool = new ObjectList();

	/**
	 * Initialize the NPMP
	 */
	public NewPlayerMessagePool() {
	};

	/**
	 * NewPlayerMessagePool instance
	 */
	private static final NewPlayerMessagePool instance =
		new NewPlayerMessagePool();

	/**
	 * Returns the NewPlayerMessagePool instance
	 *
	 * @return returns new instance of this class
	 */
	public static NewPlayerMessagePool getInstance() {
		return instance;
	}

	/**
	 * Releases a new player message instance back into the pool
	 *
	 * @param msg ActorSessionMessage
	 * @void
	 */
	public final void release(final ActorSessionMessage msg) {
		// Does not check for duplicates or for the type; obtain casts to NewPlayerMessage, so
		// anything else released here will fail there.
		pool.addItem(msg);
	}

	/**
	 * Fetches a new instance of the NewPlayerMessage
	 *
	 * @return NewPlayerMessage
	 */
	public final NewPlayerMessage obtain() {
		Log2.log(null);
		NewPlayerMessage msg;
		if (pool.size() > 0) {
			// Reuses the first pooled message as it is, without clearing its previous header,
			// position or username.
			msg = (NewPlayerMessage)pool.getAt(0);
			pool.removeItem(msg);
		} else {
			msg = new NewPlayerMessage();
		}
		return msg;
	}
}
