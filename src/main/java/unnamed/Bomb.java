/*
 * Holds a team-owned actor's bomb state: a team, its own pickup handler, a set of animation
 * frames, a ready-for-explosion flag and a staged x, y, z position. setPendingPosition stages
 * coordinates, but they reach the actor only when applyPosition later passes them to setPosition,
 * so the two calls must come in that order. The ignite, fuse, detonate, blast and finish hooks do
 * nothing here. Each is reached through a matching handler that calls one hook on its bomb.
 */
package unnamed;

public class Bomb extends StatefulActor {

   protected Drawable[] frames;


   /**
    * False until a subclass sets it through setReadyForExplosion.
    */
   private boolean readyForExplosion;
   /**
    * Staged coordinates; changing them does not move the actor until applyPosition runs.
    */
   private int posX;
   private int posY;
   private int posZ;
   private PickupHandler pickupHandler;
   private Team team;


   public Bomb(Team team, Region region, Bounds position) {
      super(region, position);
      this.team = team;
      // Each bomb gets its own pickup handler, built with a reference back to this bomb.
      this.pickupHandler = new PickupHandler(this);
   }

   public static void warmUp() {
   }

   @Override
   public final Team getTeam() {
      return this.team;
   }

   public void applyDamage(int amount) {
      try {
         throw new Exception("Not Implemented");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void update(ActorManager manager, KeyEvent event) {
   }

   @Override
   public void onEvent(Graphics graphics) {
      super.onEvent(graphics);
   }

   public void onInput(Object input) {
   }

   public final void setTeam(Team team) {
      this.team = team;
   }

   public final void setFrames(Drawable[] frames) {
      this.frames = frames;
   }

   public void setPendingPosition(int x, int y, int z) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
   }

   protected final void setReadyForExplosion(boolean ready) {
      this.readyForExplosion = ready;
   }

   /**
    * Copies the staged coordinates into the actor; called before any setPendingPosition, it passes
    * the field defaults 0, 0, 0.
    */
   public final void applyPosition() {
      this.setPosition(this.posX, this.posY, this.posZ);
   }

   public int getRemainingTime() {
      try {
         throw new Exception("Not Implemented");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public boolean isFinished() {
      try {
         throw new Exception("Not Implemented");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final boolean isReadyForExplosion() {
      return this.readyForExplosion;
   }

   public void onIgnite() {
   }

   public void onFuse() {
   }

   public void onDetonate() {
   }

   public void onBlast() {
   }

   public void onFinish() {
   }

   public final PickupHandler getPickupHandler() {
      return this.pickupHandler;
   }

   public final Drawable[] getFrames() {
      return this.frames;
   }

   @Override
   public String toString() {
      // The team must be non-null here or toString throws; the pickup handler section is skipped
      // when null.
      FastStringBuilder builder = new FastStringBuilder();
      builder.append(super.toString());
      builder.append("\n");
      builder.append(this.team.toString());
      if(this.pickupHandler != null) {
         builder.append("\n");
         builder.append(this.pickupHandler.toString());
      }

      builder.append("\n");
      builder.append("ReadyForExplosion: ");
      builder.append(this.readyForExplosion);
      builder.append("\n");
      builder.append("init");
      builder.append(" ");
      // Only the staged x and y are written, each right after its label, so x 3 and y 4 come out
      // as "x: 3y: 4".
      builder.append("x: ");
      builder.append(this.posX);
      builder.append("y: ");
      builder.append(this.posY);
      return builder.toString();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
