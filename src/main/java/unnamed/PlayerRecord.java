/*
 * Immutable player entry holding a tag, an id, a display name and a controller list. toString goes
 * through the static format, which also reads the global lobby state to mark the local player's
 * entry.
 */
package unnamed;

public final class PlayerRecord {

	public PlayerRecord(int tag, int pseudoGuestId, String name, ObjectList controllers) {
	    this.tag = tag;
	    this.id = pseudoGuestId;
	    text = name;
	    this.objects = controllers;
	}
	
	public final static String format(int tag, int pseudoGuestId, String name) {
            FastStringBuilder sb = new FastStringBuilder();
            int devices;
            
            // Zero tag and zero id are both left out, so format(3, 7, "x") gives "3 - 7 - x" and
            // format(0, 0, "x") gives "x".
            if (tag != 0) {
                sb.append(tag);
                sb.append(" - ");
            }

            if (pseudoGuestId != 0) {
                sb.append(pseudoGuestId);
                sb.append(" - ");
            }

            sb.append(name);

            LobbySession state = GameStateHolder.getInstance().getState();

            int themeId = state.getOwnerId();

            devices = state.getSession().getMark();

            // Only the entry whose id equals the lobby owner id gets a suffix: " <you>" when the
            // mark is 1. Otherwise it gets a space plus " <controller:id>" for each device index
            // below the mark, so a mark of 0 adds nothing.
            if (themeId == pseudoGuestId) {
                if (devices == 1) {
                    sb.append(" <you>");

                } else {
                    int i;
                    for (i = 0; i < devices; i++) {
                        sb.append(" ");
                        sb.append(" <controller:");
                        sb.append(DeviceIdRegistry.getInstance().getIdAt(i));
                        sb.append(">");

                    }
                }
            }

            return sb.toString();
         
	}

	public final int getId() {
		return id;
	}
	
	public final String getText() {
	    return text;
	}
	
	public final int getTag() {
	    return tag;
	}

	public final ObjectList getObjects() {
		return objects;
	}
	
	@Override
	public final String toString() {
	    return format(tag, id, text);
	}

	private final int id;
	private final String text;
	private final ObjectList objects;
	private final int tag;
}
