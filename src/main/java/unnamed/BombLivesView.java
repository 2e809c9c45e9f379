/*
 * Shows remaining life as a bar sized to the owner's width, redrawn from current health plus
 * stored lives whenever the health model reports a change.
 */
package unnamed;

public final class BombLivesView extends Shield implements ChangeListener {

   protected final Actor owner;
   private final BarGraphic view;
   private final LifeCounter lives;
   private final Damageable health;


   public BombLivesView(Actor owner, LifeCounter lives, HealthModel health) {
      this(owner, lives, health, new TextBarGraphic(owner));
   }

   private BombLivesView(Actor owner, LifeCounter lives, HealthModel health, BarGraphic view) {
      this.owner = owner;
      this.view = view;
      this.lives = lives;
      this.health = health;
      // Registering as listener and then calling onChange once sets the bar before any health
      // change arrives.
      this.health.setListener(this);
      this.onChange();
   }

   @Override
   public final void render(Graphics graphics) {
      this.view.render(graphics, 0, 0);
   }

   @Override
   public final void onChange() {
      // Scales total hit points to the owner's width with integer division: max health 10, 2
      // lives, 3 start lives, health 5 and width 80 give (5 + 20) * 80 / (10 + 30) = 50.
      this.view.setValue((this.health.getHealth() + this.health.getMaxHealth() * this.lives.getLives()) * this.owner.getWidth() / (this.health.getMaxHealth() + this.health.getMaxHealth() * this.lives.getStartLives()));
   }
}
