/*
 * Health counter held within 0 to maxHealth. Every setHealth tells the single listener. damage
 * refuses negative amounts by logging them and leaving health unchanged.
 */
package unnamed;

public final class HealthModel implements Damageable {

	private int health;

	private int maxHealth;

	private ChangeListener listener;

	public HealthModel(int maxHealth) {
		this.maxHealth =  maxHealth;
		// No listener exists yet at this point, so building the model notifies nobody.
		setHealth(maxHealth);
	}

	public final void resetHealth() {
		setHealth(maxHealth);
	}

	public final void damage(int damage) {
	
		if (damage < 0) {

			// Negative damage is logged with the current state, for example "Health: 10 Max: 20",
			// and health stays as it was.
			FastStringBuilder builder = new FastStringBuilder();

			builder.append("******* Trying to heal when damaging. Damage: ");
			builder.append(damage);
			Diagnostics.getInstance();
 			builder.append(" ");

			builder.append(toString());

			ExceptionLogger.logException(builder.toString(), this);

			return;

		}

		// Overkill clamps to zero. For example, health 10 and damage 25 give setHealth(-15), which
		// stores 0, so isAlive becomes false.
		setHealth(health - damage);
	}

	@Override
	public final void setListener(ChangeListener listener) {
		this.listener = listener;
	}

	public final void setHealth(int health) {

		if (health > maxHealth) {
			this.health = maxHealth;
		} else if (health < 0) {
			this.health = 0;
		} else {
			this.health = health;
		}

		// The listener is told even when the clamped value has not changed.
		if (listener != null) {
			listener.onChange();
		}


	}

	public final boolean isAlive() {
		return health > 0;
	}

	@Override
	public final int getMaxHealth() {
		return maxHealth;
	}

	@Override
	public final int getHealth() {
		return health;
	}

	@Override
	public final String toString() {

		FastStringBuilder builder = new FastStringBuilder();

		builder.append("Health: ");
		builder.append(health);

		builder.append(" Max: ");
		builder.append(maxHealth);

		return builder.toString();

	}
}
