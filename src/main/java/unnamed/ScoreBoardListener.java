package unnamed;

/**
 * <p/>
 * Listener that is triggered from events in the game record system that deal
 * with high score boards.
 * <p/>
 */
public interface ScoreBoardListener {

    /**
     * this is called by the constructor of the high score board to decouple
     * the high score board from its listeners
     *
     * @param highScoreTable construction board
     * @param request request used to build the table
     */
    public void onBoardCreated(ScoreBoard highScoreTable, TransitionConfig request);
}
