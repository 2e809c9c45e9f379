package unnamed;

/**
 * Another player's object in a network game: moved by its motion, aimed by turret messages, given
 * values by id messages.
 */
public interface GameObject
{
	EntityInfo getInfo();

	Motion getMotion();

	void applyMessage(TurretAim aim);

	/**
	 * Sets the values carried by an id message.
	 */
	void setValues(int second, int third);

	int getInitialState();

	void initialize(int x, int y, int state);
}
