/*
 * Input widget that answers each key by acquiring an object from the factory at this widget's
 * bounds position, for the source actor, key, mode and options, and adding it to the manager as a
 * layer.
 */
package unnamed;

public final class SyncedInputView extends InputWidget {
   private ExplosionSpriteFactory factory;

   public SyncedInputView(BaseGraphic owner, Actor source, ExplosionSpriteFactory factory, FrameAnimation mode, ScoreTally options, Bounds bounds) {
      super(owner, source, mode, options, bounds);
      this.factory = factory;
   }

   @Override
   public final void applyInput(ActorManager manager, short key, FrameAnimation mode, ScoreTally options) {
      manager.addLayer(this.factory.acquire(this.getSource(), this.bounds.getX(), this.bounds.getY(), this.bounds.getZ(), key, mode, options));
   }
}
