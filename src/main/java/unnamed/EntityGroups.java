/*
 * Singleton that keeps one member list per team id. The lists are filled and emptied by the layer
 * create and delete events that this object registers for when it is built. groups is indexed
 * directly by team id, so ensureGroups must have created the inner lists before events for that id
 * arrive. updateGroups empties every list but keeps the lists themselves. count tallies the solid
 * members of the teams that are not listed.
 */
package unnamed;

public final class EntityGroups extends LayerEventAdapter {
	@Override
	final public void handle(SourcedEvent evt)
	{
		String msg = "Use Custom onEvent Methods for needed optimization";
		ExceptionLogger.logException(msg, this);
	}
	@Override
	final public void onLayerCreate(LayerManagerEvent evt) 
	{
		TeamProvider member = evt.getActor();
		final short id = member.getTeam().getId();
		final ObjectList groups = this.groups;
		ObjectList members = (ObjectList)groups.elements[id];
		// The contains check keeps a member from being listed twice if its create event fires
		// again.
		if (!members.contains(member)) {
			members.add(member);
		}
	}
	@Override
	final public void onLayerDelete(LayerManagerEvent evt)
	{
		TeamProvider member = evt.getActor();
		final short id = member.getTeam().getId();
		ObjectList members = (ObjectList)this.groups.elements[id];
		members.remove(member);
	}
	final public void updateGroups()
	{
		final ObjectList groups = this.groups;
		int count = groups.size() - 1;
		ObjectList group;
		while (count >= 0) {
			group = (ObjectList)groups.elements[count];
			group.clear();
			count--;
		}
	}
	final public void ensureGroups()
	{
		ObjectList groups = this.groups;
		
		// The loop stops once the size reaches 5, so team ids 0 to 4 each have a list.
		while (groups.size() <= 4) {
			groups.add(new ObjectList());
		}
	}
	/**
	 * Counts the solid members of every group but the teams listed: for a tank that lists its own
	 * team, the tanks it fights, not their shots.
	 */
	final public int count(ObjectList teams)
	{
		int count = 0;
		for (int id = this.groups.size() - 1; id >= 0; id--) {
			boolean listed = false;
			for (int i = teams.size() - 1; i >= 0; i--) {
				// The OR keeps listed true once any team matches. For example, with teams [id 2]
				// and five groups, ids 4, 3, 1 and 0 are counted and id 2 is skipped.
				listed |= ((Team)teams.get(i)).getId() == id;
			}
			final ObjectList members = (ObjectList)this.groups.elements[id];
			// When listed is true, the loop condition skips the whole group without reading its
			// members.
			for (int i = members.size() - 1; !listed && i >= 0; i--) {
				count += ((Actor)members.get(i)).isSolid() ? 1 : 0;
			}
		}
		return count;
	}
	final public void logGroups()
	{
		FastStringBuilder builder = new FastStringBuilder();
		ObjectList current;
		int count = groups.size() - 1;
		while (count >= 0) {
			current = (ObjectList)groups.elements[count];
			
			builder.append("Group: ");
			builder.append(count);
			builder.append(" ");
			builder.append("Total: ");
			builder.append(current.size());
			builder.append(" ");
			
			count--;
		}
		builder.toString();
		Log2.log(null);
	}
	private final ObjectList groups;
	/**
	 * The instance is built during class initialisation, and building it registers this object
	 * with the LayerEventDispatcher.
	 */
	private static EntityGroups INSTANCE = new EntityGroups();
	
	private EntityGroups() {
		groups = new ObjectList();
		LayerEventDispatcher dispatcher = LayerEventDispatcher.getInstance();
		dispatcher.addLayerListener(this);
	}
	public static EntityGroups getInstance() {
		return INSTANCE;
	}
}
