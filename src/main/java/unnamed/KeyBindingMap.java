/*
 * Extends the binding table with a slots array that records which GameKey each key code is bound
 * to, plus an overflow array for negative slot indices. Every slot starts as the unassigned
 * mapping, and reset fills them again. bind records a pair both in the inherited table and in
 * slots. getBindingsFor turns slots back into the keys bound to a mapping id, merge replays
 * another map's bindings, and init places the four direction defaults by their converted slot
 * index.
 */
package unnamed;

/**
 * A KeyBinding has an associated Mapping, 1-N Bindings
 */
public final class KeyBindingMap extends KeyBindingTable {

	private final KeyMapping mappings = KeyMapping.getInstance();

	/**
	 * Order is up, down, left, right, which init walks from right back to up.
	 */
	private final GameKey[] defaults = new GameKey[] { mappings.up, mappings.down, mappings.left, mappings.right, };

	private final GameKey[] slots;
	protected GameKey[] overflow = new GameKey[0];

	public KeyBindingMap() {

		slots = new GameKey[KeyCodeRegistry.getInstance().keyCount];
		Log2.log(null);

		fillSlots();

	}

	private void fillSlots() {

		for (int i = slots.length - 1; i >= 0; i--) {

			slots[i] = mappings.unassigned;
		}
	}

	public final ObjectList getBindingsFor(final int index) {

		final ObjectList bindings = new ObjectList();

		final KeyCodeRegistry registry = KeyCodeRegistry.getInstance();

		for (int i = 0; i < slots.length; i++) {

			final GameKey mapping = slots[i];

			// Matches on mapping id, so every slot whose mapping has that id adds its key; codes
			// for which the registry returns null are skipped.
			if (mapping.getId() == index) {

				final KeyBase key = registry.getKey(i);

				if (key == null) {

				} else {

					bindings.add(key);

				}

			}

		}

		return bindings;

	}

	@Override
	protected final void reset() {

		super.reset();
		fillSlots();
	}

	@Override
	public final void bind(final KeyBase keyMapping, final KeyBase keyCode) {

		super.bind(keyMapping, keyCode);

		final int reference = keyCode.getId();

		// A key code outside 0 to slots.length - 1 is still recorded in the inherited table, but
		// not in slots.
		if (reference >= 0 && reference < this.slots.length) {

			this.slots[reference] = (GameKey) keyMapping;
		}

	}

	public final void addMapping(final KeyBase keyMapping, final KeyBase keyCode) {

		bind(keyMapping, keyCode);
	}

	@Override
	public final void merge(final KeyBindingMap mapToMerge) {

		for (int i = mapToMerge.slots.length - 1; i >= 0; i--) {

			final GameKey mapping = mapToMerge.getMappingAt(i);

			// For each assigned slot, every key listed for that mapping in the other map is bound
			// here. A mapping held in several slots is replayed once per slot, and the inherited
			// bind drops the repeats.
			if (mapping != mappings.unassigned) {

				final ObjectList list = mapToMerge.getOrCreate(mapping);

				for (int j = list.size() - 1; j >= 0; j--) {

					this.bind(mapping, (KeyBase) list.items[j]);
				}

			}
		}

	}

	public final GameKey getMapping(final int i) {

		if (i >= 0 && i < this.slots.length) {

			return this.slots[i];

		} else if (i < 0 && -i < this.overflow.length) {

			return this.overflow[-i];

		}

		return mappings.unassigned;

	}

	public final GameKey getMappingAt(final int i) {

		if (i >= 0 && i < this.slots.length) {

			return this.slots[i];

		} else if (i < 0 && -i < this.overflow.length) {

			return this.overflow[-i];

		}

		return mappings.unassigned;

	}

	public final void init() {

		try {

			int min = 0;

			for (int i = this.defaults.length - 1; i >= 0; i--) {

				final GameKey key = this.defaults[i];
				final int reference = key.getId();
				final int slot = ScreenHost.toSlotIndex(reference);

				if (slot < min) {
					min = slot;
				}

			}

			// One is subtracted so that the most negative slot fits. For example, a smallest slot
			// of -3 makes min -4 and an overflow of length 4, so overflow[3] holds it. The length
			// is capped at 256.
			if (min < 0) {

				min = min - 1;

				if (min < -256) {
					min = -256;
				}

				final GameKey[] extra = new GameKey[-min];

				for (int i = extra.length - 1; i >= 0; i--) {
					extra[i] = mappings.unassigned;
				}

				this.overflow = extra;

			}

			for (int i = this.defaults.length - 1; i >= 0; i--) {

				final GameKey key = this.defaults[i];
				final int reference = key.getId();
				final int slot = ScreenHost.toSlotIndex(reference);

				if (slot < 0 && -slot < this.overflow.length) {

					this.overflow[-slot] = key;

				} else if (slot > 0) {

					if (this.slots[slot] == mappings.unassigned) {

						this.slots[slot] = key;
					}

				}

			}

		} catch (Throwable e) {

			Log2.log(LogRecordFactory.create("Exception", this, "init", e));
		}

	}

}
