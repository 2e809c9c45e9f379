package unnamed;

import java.io.IOException;

/**
 * High score screen 
 *
 */
public final class HighScoreScreen extends BackgroundScreen implements Updatable {

	/**
	 * background view
	 */
	protected TileRenderer background;

    /**
     * <p/>
     * screen for updating the high score board
     * <p/>
     * <br>
     */
    private final HighScoreCanvas scoreBoardView;

    /*
     * Command to create interface for.
     */
    private Command currentCommand;

    private final RefreshingAdapter controller;

    private final HighScoreSource dataSource;

    /**
     * task that loads the boards
     */
    private final UpdateTask updateTask;
    /**
     * request to make
     */
    private final TransitionConfig request;

    /**
     * Loading in progress
     */
    private final MessageComponent loadingScreen;

    /**
     *  Current view visible.
     */
    private ScreenComponent currentView;
    private HighScoreTable[] scores;

    /**
     * Starts loading in the background right away; the loading view is shown until update() runs.
     */
    private HighScoreScreen(final ScreenListener screenListener, final SceneTransition transition, final TransitionConfig request,
            final HighScoreCanvas component, final HighScoreSource source, WrapperFactory wrapperFactory) {
        super(screenListener, transition.getSource(), transition.getDestination());
        AppContext.getInstance();
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        this.loadingScreen = new MessageComponent("Please Wait Getting Data From Server...", theme);
        // The first score type is selected first; update() shows its board.
        this.currentCommand = ScoreTypeSet.getInstance().types[0];
        AppContext.getInstance();
        AppContext.getInstance();
        Log2.log(null);

        this.scoreBoardView = component;
        this.dataSource = source;

        this.controller = wrapperFactory.create(this);
        this.updateTask = new UpdateTask(this);
        this.request = request;
        this.loadingScreen.setTheme(transition.getDestination());
        this.scoreBoardView.setTheme(transition.getDestination());
    
        // Create the icon view background
        background = TileRendererFactory.create(transition.getSource());

        try {
            // The loading view is set before the task is submitted, so update() cannot be
            // overwritten by it afterwards.
            this.setCurrentView(this.loadingScreen);
            Scheduler service = Scheduler.getInstance();
            service.schedule(updateTask);
        } catch (final Exception e) {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this,
                    "update", e));
        }

    }

    /**
     * @param screenListener screen listener that handles button events
     * @param transition source and destination themes and the request
     * @param component view of the score board
     * @param source source for building the boards
     */
    public HighScoreScreen(final ScreenListener screenListener, final SceneTransition transition, final HighScoreCanvas component, final HighScoreSource source) {
        this(screenListener, transition, transition.getConfig(), component, source, new WrapperFactoryImpl());
    }

    /**
     * @param c current view
     */
    private void setCurrentView(final ScreenComponent c) {
        this.currentView = c;
        refresh();
    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void paint(final Graphics g) {
    	this.background.paint(g);
        this.currentView.paint(g);
        super.paint(g);
    }

    /**
     * Query high score source and create high score boards
     */
    @Override
    public final void update() {
        //update record stores
        this.scores = this.dataSource.createHighScores(this.request);
        // The boards must be loaded first because handleCommand indexes scores by command
        // position.
        this.handleCommand(this.currentCommand);
        this.setCurrentView(this.scoreBoardView);
    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void addCommands(final ScreenListener screenListener) {
        this.clearCommands();
        CommandRegistry commands = CommandRegistry.getInstance();
        this.addCommand(commands.backCommand);
        //notify the next screen.
        this.setScreenListener(screenListener);
    }

    /**
     * Handles the command by displaying the appropriate screen based on
     * the command that was received.
     *
     * @param command command to find screen for
     */
    public final void handleCommand(final Command command) {
        try {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(null);

            CommandRegistry td = CommandRegistry.getInstance();
            //find screen that uses the command
            ScoreTypeSet screenTypeSet = ScoreTypeSet.getInstance();
            if (screenTypeSet.contains(command)) {
                int ndx = 0;

                // Searches from the end for the same command instance; ndx ends at -1 if none
                // matches.
                for (ndx = screenTypeSet.types.length-1;ndx>=0;ndx--) {
                    if (command == screenTypeSet.types[ndx]) break;
                }

                if (ndx < 0) {
                    throw new Exception("No Such Command");
                }

                // Wraps around to the next score type, giving a toggle: with 3 types, 2 goes to 0.
                int next = ndx+1;
                if (next >= screenTypeSet.types.length) next = 0;

                // Assumes scores has an entry for every command index; an empty result from the
                // source throws here.
                this.scoreBoardView.setScoreBoard(this.scores[ndx]);

                // With only one type, next equals ndx and the command list is left unchanged.
                if (ndx != next) {
                    //remove the command
                    clearCommands();
                    addCommand(td.backCommand);
                    addCommand(screenTypeSet.types[next]);
                }
            }

            //cache the current command.
            this.currentCommand = command;

            // Cycles open, reset and close so that base class state is reset; any checked
            // exception is rethrown unchecked.
            this.open();
            this.reset();
            this.close();
            this.refresh();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * opens the screen
     */
    @Override
    public final void open() throws IOException, RecordStoreFullException, RecordStoreNotOpenException {
        //include any residual setup
        super.open();
    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void close() {
        super.close();
    }

    /**
     * rethrows a checked exception without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown as it is.
        throw (T) thrown;
    }
}
