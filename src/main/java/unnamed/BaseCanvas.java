package unnamed;

import java.util.Hashtable;

/**
 * The MIDlet: it owns the display the host hands it, the scene shown on it, and the scene's state
 * kept across a pause. Subclasses build the scenes.
 */
public abstract class BaseCanvas implements ScreenListener
{
	private KeyMapper display;
	private GameScreen2 scene;
	private Hashtable savedState;
	private SceneTransition transition;

	/** Hands over the display the scenes are shown on; the host calls it before start. */
	public final void setDisplay(KeyMapper display)
	{
		this.display = display;
	}

	public abstract void start();

	/** The host launches the MIDlet with its argument: it starts. */
	public final void launch(Object argument)
	{
		start();
	}

	public abstract void load();

	/** Readies a load or start; the step is traced in log. */
	public void initialize(Command display, DebugLog log)
	{
		log.log(10, display.getLabel());
	}

	/** Leaves the shown scene before another is made. */
	public void prepare()
	{
		LoadingState.getInstance().setLoading(true);
		// On the first load there is no scene yet, and only the loading flag is set.
		if (scene != null)
		{
			scene.setVisible(false);
		}
	}

	/** The scene set before, if another, stops its loop. */
	public final synchronized void setScene(GameScreen2 scene)
	{
		// Setting the same scene again leaves its loop running.
		if (this.scene != null && this.scene != scene)
		{
			this.scene.setRunning(false);
		}
		this.scene = scene;
	}

	public final synchronized GameScreen2 getScene()
	{
		return scene;
	}

	/** Shows the scene that was set, and runs its loop on a thread of its own. */
	public void finishLoading()
	{
		// A scene must have been set first. With none set, the first call on it fails.
		GameScreen2 shown = getScene();
		shown.setVisible(true);
		display.show((Widget2) shown);
		LoadingState.getInstance().setLoading(false);
		Thread thread = new Thread(shown, "Scene");
		// The scene is handed its thread before the thread starts, so it already holds the thread
		// when it runs.
		shown.setTargetThread(thread);
		thread.start();
	}

	/** The transition that the scene to load is made from. */
	public final synchronized SceneTransition getTransition()
	{
		return transition;
	}

	public final synchronized void setTransition(SceneTransition transition)
	{
		this.transition = transition;
	}

	public final synchronized Hashtable takeSavedState()
	{
		// The state is handed back without being cleared, so later calls get the same table.
		return savedState;
	}

	public final synchronized void setSavedState(Hashtable state)
	{
		savedState = state;
	}

	/** The scene pauses and its state is kept for the next load. */
	protected void pauseApp(boolean isActivity)
	{
		GameScreen2 paused = getScene();
		if (paused != null)
		{
			// The scene is paused before its data is taken, so the saved state is the paused
			// game's.
			paused.pauseGame();
			setSavedState(paused.getData());
		}
	}

	/** The scene is hidden and its loop stops. */
	protected void destroyApp(boolean unconditional)
	{
		GameScreen2 shown = getScene();
		if (shown != null)
		{
			// The scene is hidden first, then its loop stops. With no scene set, nothing happens.
			shown.setVisible(false);
			shown.setRunning(false);
		}
	}

	/** A scene that loses focus pauses; one that gains it resumes. */
	protected void onFocusChanged(boolean focusState)
	{
		GameScreen2 shown = getScene();
		if (shown != null)
		{
			if (focusState)
			{
				shown.resumeGame();
			}
			else
			{
				shown.pauseGame();
			}
		}
	}

	/**
	 * Pause and resume go to the scene; start loads a game, the menu command starts the default
	 * scene again, the display command shows the screen it comes with, scores shows the score
	 * tables, whose own commands go to them, home shows the title's menu, back shows the scene
	 * again, submit adds the score of
	 * a name entry under the name typed, if one is, and shows the scene again, and exit ends the
	 * program.
	 */
	public void commandAction(Command command, Widget2 screen)
	{
		DisplayStates states = DisplayStates.getInstance();
		CommandRegistry commands = CommandRegistry.getInstance();
		// Commands are matched by identity, in this order, and the first match wins. So back,
		// scores and the others above reach their branches even from a HighScoreScreen.
		if (command == states.pause)
		{
			getScene().pauseGame();
		}
		else if (command == states.resume)
		{
			getScene().resumeGame();
		}
		else if (command == MenuCommands.getInstance().startCommand)
		{
			load();
		}
		else if (command == commands.menuCommand)
		{
			start();
		}
		else if (command == states.display && screen != null)
		{
			display.show(screen);
		}
		else if (command == ScoreTypes.getInstance().scores)
		{
			ResourceRegistry registry = ResourceRegistry.getInstance();
			// A new score screen and its tables are built on each scores command.
			SceneTransition tables = new SceneTransition(registry.sourceScreen, registry.textStyle, new TransitionConfig(PlayerModes.getInstance().singlePlayer, HostType.CLIENT, 1, 1));
			display.show(new HighScoreScreen(this, tables, new HighScoreCanvas(), new HighScoreProvider(HighScoreStore.getInstance())));
		}
		else if (command == commands.homeCommand && getScene() instanceof DemoCanvas)
		{
			((DemoCanvas) getScene()).showMenu();
		}
		else if (command == commands.backCommand && getScene() != null)
		{
			display.show((Widget2) getScene());
		}
		else if (command == NameEntryScreen.SUBMIT_COMMAND && ((NameEntryScreen) screen).getForm().getText().length() > 0)
		{
			// The score is added by the scheduler, not on this thread, and the scene is shown
			// again straight away.
			Scheduler.getInstance().schedule(new ScoreSubmitTask((BaseGame) getScene(), true, (NameEntryScreen) screen));
			display.show((Widget2) getScene());
		}
		else if (screen instanceof HighScoreScreen)
		{
			((HighScoreScreen) screen).handleCommand(command);
		}
		else if (command == commands.exitCommand)
		{
			// The scene stops before the display closes.
			destroyApp(true);
			display.close();
		}
	}
}
