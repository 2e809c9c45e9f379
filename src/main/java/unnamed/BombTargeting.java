/*
 * Interaction state that limits which actors an explosion may hit and records a hit. onEvent
 * clears the flag and aims the filter at a new source, and onInteract sets it. canInteract refuses
 * actors the filter rejects or on the owner's team, else defers to the base state.
 */
package unnamed;

public final class BombTargeting extends DefaultActorState {

   private final Hub hub;
   private boolean attached;
   protected BoundsFilter strategy;


   public BombTargeting(StatefulActor actor) {
      super(actor);
      this.hub = Hub.getInstance();
      this.attached = false;
      this.enable();
      // A feature flag picks BoundsFilter or FreeFilter once, at construction.
      this.strategy = FeatureFlags.getInstance().isEnabled(FeatureIds.getInstance().boundsFiltering) ? new BoundsFilter() : new FreeFilter();
   }

   public final void onEvent(Actor source) {
      this.attached = false;
      this.strategy.setBounds(source);
   }

   @Override
   public final void onInteract(StatefulActor other) {
      super.onInteract(other);
      this.attached = true;
   }

   @Override
   public final boolean canInteract(StatefulActor other) {
      return !this.strategy.accepts(other) || this.owner.getTeam() == other.getTeam()?false:super.canInteract(other);
   }

   @Override
   public final Description getDescription() {
      return DescriptionHolder.getInstance().targeting;
   }

   public final boolean isAttached() {
      return this.attached;
   }
}
