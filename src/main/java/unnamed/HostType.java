/*
 * Defines two host kinds, server and client, as static instances whose toString gives their
 * display name.
 */
package unnamed;

public final class HostType {

	public static HostType SERVER = new HostType("Server");

	public static HostType CLIENT = new HostType("Client");
	
	private String name;

	private HostType(String name) {
		this.name = name;
	}

	public final String toString() {
		return name;
	}
}
