package unnamed;

/**
 * Canvas used to display a local high score board
 * <p/>
 * <br>
 */
public final class HighScoreCanvas extends ScreenComponent implements EventHandler {

    private final DisplayInfo displayInfo = DisplayInfo.getInstance();
    /**
     * where each row's text is anchored: at its top left
     */
    private int rowColor = TextAnchor.DEFAULT;
    /**
     * theme
     */
    private TextureSource theme = ResourceRegistry.getInstance().defaultTheme;
    /**
     * current board to display
     */
    private HighScoreTable scoreBoard = NotLoadedScores.getNotLoadedBoard();

    public final void setTheme(TextureSource theme) {
        this.theme = theme;
    }

    /**
     * update the theme from the event
     *
     * @param evt event
     */
    @Override
    public final void handle(SourcedEvent evt) {

        // Any event that is not a ThemeChangeEvent throws ClassCastException here; the theme is only
        // replaced when the cast succeeds.
        ThemeChangeEvent event = (ThemeChangeEvent) evt;

        //assume theme adjusted by source
        this.theme = event.getTheme();
    }
    
    /**
     * <p/>
     * Draws local board. <p/>
     * <p/>
     * <br>
     */
    @Override
    public final void paint(Graphics g) {

        //font size
        final int FONT_HEIGHT = FontInfo.getInstance().lineHeight;

        //drawing area boundaries
        final int SCREEN_WIDTH = this.displayInfo.getWidth();
        final int SCREEN_HEIGHT = this.displayInfo.getHeight();

        //initialize drawing area
        g.setFont( this.theme.getFont() );
        g.setColor( this.theme.getColor() );

        //draw title
        String title = this.scoreBoard.getSubtitle();
        // Centers the title: half the screen width minus half the string width, so a 100px title
        // on a 240px screen starts at x = 120 - 50 = 70.
        final int TITLE_X_POS = ((SCREEN_WIDTH>>1)-((g.getFont().measureWidth(title))>>1));
        g.drawString( title, TITLE_X_POS, FONT_HEIGHT, this.rowColor);

        //draw table categories name is aligned to the left the high score is 
        //aligned to the right
        g.drawString("Name", 10, FONT_HEIGHT*3, this.rowColor);
        String category = this.scoreBoard.getCategory();
        final int CATEGORY_WIDTH = g.getFont().measureWidth(category);
        // Right-aligns the category header with a 10px margin, matching the 10px left margin used
        // for names.
        final int SCORE_X_POS = SCREEN_WIDTH-10-CATEGORY_WIDTH;
        g.drawString(category, SCORE_X_POS, FONT_HEIGHT*3, this.rowColor);

        //y position of the first score row
        int y = FONT_HEIGHT*4;

        //Used to store components length
        int timeTableLen = CATEGORY_WIDTH;

        //used to store local high score timestamp
        ScoreEntry highScore;

        //get high score board entries
        ObjectList scores = this.scoreBoard.getEntries();

        //used to store board size
        final int SCORES_LEN = scores.size();

        //find time table length iterate each board entry to find the max 
        //table length that is able to be displayed on screen
        for (int i = 0; i < SCORES_LEN && y < SCREEN_HEIGHT - 2*FONT_HEIGHT;i++) {

            //get next high score
            highScore = ((ScoreEntry)scores.items[i]);

            //calculate new time table length if its greater than current
            int width = g.getFont().measureWidth(highScore.getScoreText());
            // The timestamp column starts out as wide as the category header, so the header width
            // is the minimum column width.
            if (width > timeTableLen) {
                timeTableLen = width;
            }
        }//end while i < score boards size and y < height - vert size

        //reset y to first line
        y=FONT_HEIGHT*4;

        //draw the rows one by one
        for (int i = 0; i < SCORES_LEN && y < SCREEN_HEIGHT - 2*FONT_HEIGHT; i++, y+=FONT_HEIGHT) {

            //get next high score
            highScore = ((ScoreEntry)scores.items[i]);

            //draw name high score timestamp
            g.drawString(highScore.getName(), 10, y, this.rowColor);
            // Every timestamp starts at the same x, so the column is left-aligned under the widest
            // entry, not right-aligned per row.
            g.drawString(highScore.getScoreText(), SCREEN_WIDTH-10-timeTableLen, y , this.rowColor);

        }//end for i and y

    }//end paint

    /**
     * update highscore board
     *
     * @param board board to set this board to
     */
    public final void setScoreBoard(HighScoreTable board) {
        // Takes effect on the next paint; no refresh is requested here.
        this.scoreBoard = board;
    }
}//end HighScoreCanvas
