/*
 * Singleton holding three fixed teams with ids 0, 1 and 2, plus a group-name key and a
 * missing-group message prefix. Each new TeamGroups builds its own Team objects.
 */
package unnamed;

public final class TeamGroups {

	private static final TeamGroups instance =  new TeamGroups();
	
	public final String groupNameKey;
	public final String noSuchGroupMessage;
	public final Team goodGuys;
	public final Team badGuys;
	public final Team notOnATeam;
	
	public TeamGroups() {
		
		groupNameKey =  "GROUP_NAME";
		noSuchGroupMessage =  "No Such Group: ";
		
		goodGuys = new Team("Good Guys",(short)0);
		badGuys =  new Team("Bad Guys",(short)1);
		notOnATeam =  new Team("Not On A Team",(short)2);
		
	}
	
	
	public static TeamGroups getInstance() {
		return instance;
	}	
	
}
