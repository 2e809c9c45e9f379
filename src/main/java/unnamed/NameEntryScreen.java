package unnamed;

import java.io.IOException;

/**
 * High score screen
 *
 */
public final class NameEntryScreen extends TextInputScreen {

    /**
     * Submit score command works in form based screen and is placed
     * here to fit in with the form based screen.
     */
    public static final Command SUBMIT_COMMAND = new Command("Submit",
            1, 1);

    /**
     * score to name
     */
    private final ScoreEntry newScore;

    /**
     * component drawn over the form
     */
    private ScreenComponent currentScreen;
    private final ScreenComponent waitingScreen;
    /**
     * scoreboards to add the score item to
     */
    private final HighScoreTable[] scores;

    public NameEntryScreen(final ScreenListener screenListener, final String gameName,
            final HighScoreTable[] scores, final ScoreEntry newScore, TextureSource selectedTheme, TextureSource unselectedTheme) {
        // The game name is passed as the prompt, so it becomes the field's starting text.
        super(screenListener, "New High Score Enter Name:", gameName, selectedTheme, unselectedTheme);
        AppContext.getInstance();
        TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
        this.waitingScreen = new MessageComponent("Please Wait", theme);
        this.currentScreen = BlankComponent.getInstance();

        this.scores = scores;
        this.newScore = newScore;

        DeviceEnvironment env = DeviceEnvironment.getInstance();
        // For players with a gamer account, the gamer name replaces the starting text, or a fixed
        // marker if no name is available.
        if (env.getProfile().hasGamerAccount()) {
            GamerInfo gamer = GamerInfo.getInstance();
            final String gamerName=gamer.getGamerName();
            if (gamerName!=null) {
                this.getForm().setText(gamerName);
            } else {
                this.getForm().setText("NoGamerInfo");
            }
        }

    }

    @Override
    public final void paint(final Graphics g) {
        super.paint(g);
        this.currentScreen.paint(g);
    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void addCommands(final ScreenListener nl) {
        clearCommands();

        //b menu command
        if (! DeviceEnvironment.getInstance().getProfile().hasGamerAccount()) {
            addCommand(CommandRegistry.getInstance().menuCommand);
        }

        //b submit score command
        addCommand(NameEntryScreen.SUBMIT_COMMAND);

        //notify the listener of its next step
        setScreenListener(nl);
    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void open() throws IOException, RecordStoreFullException, RecordStoreNotOpenException {
        //include any residual setup
        try {
            InputDispatcher sup = InputDispatcher.getInstance();
            int mode = sup.virtualKeyboardOn;
            sup.setKeyboardMode(mode);

        } catch (final Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "open", e));
        }

        // The wait message is set and refreshed before the submit work starts, so it is on screen
        // while the scores are added.
        this.currentScreen = this.waitingScreen;
        refresh();

        super.open();
        // Submission runs once here, so the submit command is removed to avoid a second submit.
        this.removeCommand(SUBMIT_COMMAND);
        this.submitScores();

        //when completed clear the screen so state updates
        this.currentScreen = BlankComponent.getInstance();
        refresh();
    }

    /**
     * Submits the entered name
     */
    @Override
    public final void onFinish() {
        // Goes through the command listener, the same path as pressing Submit.
        this.getScreenListener().commandAction(SUBMIT_COMMAND, this);
    }

    /**
     * Adds the named score to each score board:
     */
    public final void submitScores() {

        //get name
        AppContext.getInstance();
        Log2.log(null);
        final String name = getForm().getText();
        // The name is saved before it is set on the entry, so it is kept even if adding to a board
        // fails.
        SavedName.getInstance().save(name);

        //set the name on the new score
        this.newScore.setName(name);

        // The same ScoreEntry object is added to every board; no copy is made.
        for (int i = 0; i < scores.length; i++) {
            //add it to the singular score board
            new StringBuilder("Adding HighScore to board: ").append(this.scores[i]);
            Log2.log(null);
            scores[i].addEntry(this.newScore);
        }

    }

    /**
     * (non-Javadoc)
     */
    @Override
    public final void close() {
        //include any residual setup
        try {
            // Restores the default input mode set aside in open(); a failure is logged and closing
            // continues.
            InputDispatcher sup = InputDispatcher.getInstance();
            int mode = sup.virtualKeyboardOff;
            sup.setKeyboardMode(mode);

        } catch (final Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "open", e));
        }

        this.currentScreen = BlankComponent.getInstance();
        super.close();
    }
}
