/*
 * Supplies a Team, such as one of the three fixed teams in TeamGroups.
 */
package unnamed;

public interface TeamProvider {
	Team getTeam();
}
