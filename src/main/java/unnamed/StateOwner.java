/*
 * Abstract base that gives each instance a ParentHolder listener bound to itself.
 */
package unnamed;

public abstract class StateOwner {

  private final Listener listener = new ParentHolder(this);

}
