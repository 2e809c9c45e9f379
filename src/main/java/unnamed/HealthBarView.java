/*
 * Keeps a TextBarGraphic in step with a health model. The constructor registers this view as the
 * model's listener and calls onChange once, so the bar matches from the start. Each later change
 * rescales the health into a width.
 */
package unnamed;

public final class HealthBarView extends Shield  implements ChangeListener {

	private final Damageable health;
	protected final Actor owner;    
	private final BarGraphic bar;
	
	public HealthBarView(Actor owner,HealthModel health) {
		this(owner,health,(new TextBarGraphic(owner)));
	}
	
	private HealthBarView(Actor owner,HealthModel health,BarGraphic bar) {
		this.owner = owner;
		this.bar = bar;
		this.health =  health;
		this.health.setListener(this);
		onChange();
	}	
	
    @Override
    public final void render(Graphics g) {		
		bar.render(g,0,0);		
	}	
	
	@Override
	public final void onChange() {
		// Health is scaled to the owner's width. For example, 30 of 60 with width 40 gives
		// 30*40/60 = 20. maxHealth must not be zero.
		bar.setValue((health.getHealth() * owner.getWidth()) / health.getMaxHealth());		
	}
}
