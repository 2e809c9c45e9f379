/*
 * Key with an integer id and a name, both fixed at construction; toString gives, for example,
 * "Name: A Id: 29". Each instance also keeps a reference to the KeyCodeRegistry singleton.
 */
package unnamed;

public class KeyBase {
	
	@Override
	public String toString() {
		FastStringBuilder sb = new FastStringBuilder();
		sb.append("Name: ");
		sb.append(name);
		sb.append(" Id: ");
		sb.append(id);
		return sb.toString();
	}

	public final int getId() {
		return id;
	}
	
	public final String getName() {
		return name;
	}
	
	public KeyBase(final int id, final String name) {
		this.id = id;
		this.name = name;
	}

	private int id;
	private String name;
	
	protected final KeyCodeRegistry registry = KeyCodeRegistry.getInstance();

} // class KeyBase
