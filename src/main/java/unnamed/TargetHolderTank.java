/*
 * Scene transition between the registry's source and destination screens that also holds a target
 * tile. HudPlayerTank.setPosition casts the game context to TargetHolder to read it.
 */
package unnamed;

public final class TargetHolderTank
        extends SceneTransition implements TargetHolder {
    
    public static int defaultLevel = 1;
    
    /**
     * Null until setTarget is called.
     */
    private Tile target;

    public TargetHolderTank(TransitionConfig config) {
        super(ResourceRegistry.getInstance().sourceScreen, ResourceRegistry.getInstance().destinationScreen, config);
    }
    
    @Override
    public final void setTarget(Tile tile) {
        this.target = tile;
    }
    
    @Override
    public final Tile getTarget() {
        return this.target;
    }
}
