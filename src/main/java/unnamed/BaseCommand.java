package unnamed;

/**
 * A command that does its work when executed.
 */
public abstract class BaseCommand
{
	/**
	 * An instance may be executed many times; BattleEntities runs its autopilot once per step.
	 */
	public abstract void execute();
}
