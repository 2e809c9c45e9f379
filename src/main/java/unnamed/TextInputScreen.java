package unnamed;

/**
 * <p/>
 * screen for entering text.
 * <p/>
 * <br>
 */
public class TextInputScreen extends BackgroundScreen {

    /**
     * the form object that contains the UI widgets
     */
    private final FieldWidget form;

    /**
     * Display info related to the handheld device.
     */
    private final DisplayInfo theme = DisplayInfo.getInstance();

    /**
     * Key registry for mapping character codes to actions
     */
    private final KeyCodeRegistry keyMap = KeyCodeRegistry
            .getInstance();

	/**
     * <p/>
     * Initialize form
     * <p/>
     * <br>
     */
    public TextInputScreen(final ScreenListener screenListener,
            final String title, final String prompt, TextureSource selectedTheme, TextureSource unselectedTheme) {
        super(screenListener, selectedTheme, unselectedTheme);

        StringConstants
                .getInstance();

        ShortTextFilter filter = new ShortTextFilter();
       // The field allows at most 12 characters and filters input through ShortTextFilter.
       this.form = new FieldWidget(this,  filter, "", "", 12, selectedTheme, unselectedTheme);
        // The prompt goes in as the field's starting text, not as a label.
        this.form.setText(prompt);

        setText(title);
    }

    /**
     * <p/>
     * Add new character to the word or finish adding characters and transition
     * to game screen based on the character pressed.
     * <p/>
     * <br>
     */
    @Override
    public final void handleKeyPressed(final int keyCode, int someValue) {

        //Show a start message.
        AppContext.getInstance();
        Log2.write("Start: " + keyCode, this,
        		"keyPressed");

        // The finish key ends entry through onFinish(); every other key is passed to the form.
        if (KeyTests.getInstance().matchesEnterOrCenter(
                this.keyMap.getKey(keyCode))) {
            onFinish();
        } else {
            this.form.keyPressed(keyCode);
        }
    }

    /**
     * Does nothing here; subclasses override it to act when entry is finished.
     */
    public void onFinish() {

    }

    @Override
    public final void handleKeyReleased(int keyCode, int someValue) {

    }

    /**
     * Forwards to handleKeyPressed with 0 as the second argument, so both entry points behave the
     * same.
     */
    @Override
    public final void keyPressed(int keyCode) {
        handleKeyPressed(keyCode, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics g) {
        g.setFont(titleFont);
        // Clears the whole screen before drawing, so text from the previous frame does not show
        // through.
        g.fillRect(0,0,this.theme.getWidth(),this.theme.getHeight());
        g.setColor(titleColor);
        g.drawString(getText(), 1, 1, 0);
        // The form is drawn at y 14, below the title drawn at y 1.
        this.form.paint(g, 1, 14);
        super.paint(g);
    }

    public final FieldWidget getForm() {
        return form;
    }
}
