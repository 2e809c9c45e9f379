package unnamed;

import java.util.Stack;

/**
 * The Class PausableCanvas. Manages the Canvas component and keeps a stack of
 * the commands added to it, including the pause and resume commands.
 */
public class PausableCanvas extends ScreenHost {
   
   /** The current screen listener. */
   private ScreenListener currentDisplay        = null;
   
   /** The event helper. */
   private final EventHelper    eventHelper      = new EventHelper();
   
   /** Is the game currently paused? */
   private boolean                 paused;
   
   /** Stack holding all added commands. */
   private final Stack             displayStack;

   /**
    * Instantiates a new pausable canvas.
    */
   public PausableCanvas() {
      DisplayInfo.getInstance().update(this, "MyCanvas::MyCanvas");
      
      // Commands are pushed in the order they were first added, so clearDisplays removes them
      // newest first.
      displayStack = new Stack();
   }

   @Override
   public final synchronized void addCommand(final Command cmd) {
      // Each command is pushed at most once, so adding it twice registers it with the host only
      // once.
      if (!displayStack.contains(cmd)) {
         displayStack.push(cmd);
         super.addCommand(cmd);
      }
   }

   @Override
   public final void setScreenListener(final ScreenListener disp) {
      super.setScreenListener(disp);
      // Kept after the host call so getCurrentDisplay reflects the listener just passed to the
      // host.
      currentDisplay = disp;
   }

   @Override
   protected void paint(final Graphics g) {}

   @Override
   public final void setFullScreenMode(final boolean mode) {
      super.setFullScreenMode(mode);
      DisplayInfo.getInstance().update(this, "setFullScreenMode");
   }

   /**
    * Gets display stack.
    * 
    * @return the displayStack
    */
   public final Stack getDisplayStack() {
      // Returns the live stack, not a copy; changes made through it bypass the host's command
      // list.
      return displayStack;
   }

   /**
    * Pops every command this canvas added and unregisters each from the host, leaving the stack
    * empty.
    */
   public final synchronized void clearDisplays() {
      // The size is read once because each pop shrinks the stack during the loop.
      int size = displayStack.size();
      for (int i = 0; i < size; ++i) {
         super.removeCommand((Command) displayStack.pop());
      }
   }

   /**
    * Pauses the running game.
    */
   public synchronized void pauseGame() {
      AppContext.getInstance().getClass();
      Log2.log(null);

      // First remove the pause Command, then offer the resume Command
      removePauseItem();
      // Goes through addCommand, so the resume command is not pushed again if it is already on the
      // stack.
      addCommand(DisplayStates.getInstance().resume);
      // Mark as paused
      paused = true;
   }

   /**
    * Resumes the paused game.
    */
   public synchronized void resumeGame() {
      AppContext.getInstance().getClass();
      Log2.log(null);

      // First remove the resume Command, then offer the pause Command
      removeCommand(DisplayStates.getInstance().resume);
      // Nothing in this method sets the paused flag until both command changes are done.
      addCommand(DisplayStates.getInstance().pause);
      // Mark as having resumed.
      paused = false;
   }

   /**
    * @return the currentDisplay
    */
   public final ScreenListener getCurrentDisplay() {
      return currentDisplay;
   }

   /**
    * @return the paused
    */
   public final synchronized boolean isPaused() {
      return paused;
   }

   /**
    * Removes the pause command.
    */
   public final void removePauseItem() {
      removeCommand(DisplayStates.getInstance().pause);
   }

   @Override
   public final synchronized void removeCommand(final Command cmd) {
      // Removing a command that is not on the stack leaves the stack unchanged but still calls the
      // host.
      displayStack.removeElement(cmd);
      super.removeCommand(cmd);
   }

   @Override
   protected final void sizeChanged() {      
      DisplayInfo.getInstance().update(this, "sizeChanged");
   }

   /**
    * Sets the paused flag in this class.
    * 
    * @param paused
    *           value to set paused to
    */
   protected final void setPaused(final boolean paused) {
      this.paused = paused;
   }
}
