/*
 * Produces one new actor per call; ActorPool uses it to fill its slots.
 */
package unnamed;

public interface ActorFactory {
	public Actor createActor();
}
