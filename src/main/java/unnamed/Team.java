/*
 * Team with a name and a short id. A description such as "Group Name: Good Guys Id: 0" is built
 * once in the constructor and returned by toString.
 */
package unnamed;

public final class Team {

    private final String name;

	private final short id;

	private final String description;
	
	public Team(String name,short id) {
		this.name =  name;
		this.id = id;

		FastStringBuilder builder = new FastStringBuilder();
		builder.append("Group Name: ");
		builder.append(this.name);
		builder.append(" Id: ");
		builder.append(this.id);
		
		// Both fields are final, so the cached text cannot go stale.
		this.description =  builder.toString();
	}
	

    public final short getId() {
    	return this.id;
    }	


    @Override
    public final String toString() {
        return description;
    }
	
	/**
	 * Built during class initialisation, so IntegerCache must be usable at that point.
	 */
	public static final Integer DEFAULT_ID = IntegerCache.getInstance().valueOf(10);
	

	
}
