/*
 * Combines the game entity and team provider contracts without adding members.
 */
package unnamed;

public interface ActorLike extends GameEntity, TeamProvider {

   
}
