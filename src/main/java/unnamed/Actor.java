package unnamed;

/**
 * Base game object placed from a definition and added to its owner container when built.
 */
public class Actor extends
   SpatialObject implements ActorLike {
    protected final ActorEventHandler eventHandler =
       new ActorEventHandler(this);
    private final String className = this.getClass().getName();
	private int halfWidth;
	private int halfHeight;
    private Bounds owner;

	public Actor(final Region actorDefinition,
	             final Bounds thisOwner) {
		
		// Width and height are checked as non-negative by SpatialObject before the halves are
		// taken.
		super(actorDefinition.getWidth(), actorDefinition.getHeight());
        
        final Dimensions position = actorDefinition.getPosition();
		
        setPosition(position.getX(),
                    position.getY(), 
                    position.getZ());
                            
		// Shifting right halves and rounds down, so a width of 5 gives a half width of 2.
		this.halfWidth  = this.width  >> 1;
		this.halfHeight = this.height >> 1;

        owner = thisOwner;
        // Registers with the owner during construction, before any subclass constructor has run.
        owner.add(this);
	}
	
    public boolean isSolid() {
        return false;
    }
    
	/**
	 * Gets x plus the width of the object,
	 * relative to map coordinates.
	 * 
	 * @return x plus width
	 */
	public final int getRight() {		
        return (x + getWidth());
	}
   
	/**
	 * Gets y plus the height of the object,
	 * relative to map coordinates.
	 * 
	 * @return y plus height
	 */
	public final int getBottom() {
		return (y + getHeight());
	}
	
	public final int getDepth() {
	   return z;
	}
   
	/**
	 * Gets the current half width of the object.
	 * @return half width
	 */
	public final int getHalfWidth() {
		return halfWidth;
	}

	/**
	 * Gets the current half height of the object.
	 * @return half height
	 */
	public final int getHalfHeight() {
		return halfHeight;
	}

    /**
    * Gets the owner of this actor.
    */
    public final Bounds getOwner() {
        return owner;
    }

    @Override
    public Team getTeam() {
        return TeamGroups.getInstance().notOnATeam;
    }

    /**
     * Only the reference is changed; this does not add the actor to the new owner's container.
     */
    public final void setOwner(Bounds newOwner) {
        owner = newOwner;
    }
    
    public void update() {}
    
    public boolean isFlagged() {
        return false;
    }
    
    public boolean isDestroyed() {
        return false;
    }
    
    /**
     * The value -1 means no type; subclasses override it.
     */
    public int getType() {
        return -1;
    }
    
    @Override
    public String toString() {
        FastStringBuilder result = new FastStringBuilder();
        
        result.append("\n");
        result.append(className);
        result.append(": ");
        result.append("Type: ");
        result.append(getType());
        result.append(" ");        
        result.append("x: ");
        result.append(getX());
        result.append(" ");        
        result.append("y: ");
        result.append(getY());
        result.append(" ");        
        result.append("z: ");
        result.append(getZ());
        result.append(" ");        
        result.append("Width: ");
        result.append(getWidth());
        result.append(" ");
        result.append("Height: ");
        result.append(getHeight());        
        
        return result.toString();
    }
    
    public int getSubtype() {
        return -1;
    }
    
    public boolean isCollidable() {
        return false;
    }
}
