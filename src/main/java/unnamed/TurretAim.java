/*
 * Mutable aim state for a turret, with the angle, firing angle and firing flag all stored as
 * shorts. ActorSerializer fills all three from the stream for type-7 messages.
 */
package unnamed;

public final class TurretAim {
   
   private short angle;
   private short firingAngle;
   private short firing;
   
 	public TurretAim() {
	   // firing starts at -32768, the lowest short, while both angles start at 0.
	   firing = -32768;
    }
	public final short getAngle() {
		return angle;
	}
	
	public final void setAngle(final short thisAngle) {
		angle = thisAngle;
	}

	public final short getFiringAngle() {
		return firingAngle;
	}

	public final void setFiringAngle(final short thisFiringAngle) {
		firingAngle = thisFiringAngle;
	}

	/**
	 * Returns the raw short, not a boolean.
	 */
	public final short isFiring() {
		return firing;
	}

	public final void setFiring(final short thisFiringState) {
		firing = thisFiringState;
	}
	

    @Override
    public final String toString() {
        FastStringBuilder result = new FastStringBuilder();
        
        result.append(this.getClass().getName());
        result.append(": ");
        result.append("Angle: ");
        result.append(angle);
        result.append(" FiringAngle: ");
        result.append(firingAngle);
        result.append(" isFiring: ");
        result.append(firing);
        
        return result.toString();
    }   
}
