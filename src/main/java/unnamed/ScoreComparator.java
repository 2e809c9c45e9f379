package unnamed;

/**
 * <p/>
 * RecordComparator for compareing scores.
 * First two entries are a string name of the player and a long presenting
 * the players score(time).
 * <br>
 */
public final class ScoreComparator implements RecordComparator {

    /**
     * sort order, if true the larger value is ranked first.
     */
    private boolean ascending = true;

    /**
     * Each record must start with a UTF name followed by a long score; only the score is compared.
     */
    @Override
    public final int compare(byte[] rec1, byte[] rec2) {

        int result = 0;

        //buffer for comparing first score
        java.io.ByteArrayInputStream bais1 = new java.io.ByteArrayInputStream(rec1);
        java.io.DataInputStream dais1 = new java.io.DataInputStream(bais1);

        //buffer for comparing second score
        java.io.ByteArrayInputStream bais2 = new java.io.ByteArrayInputStream(rec2);
        java.io.DataInputStream dais2 = new java.io.DataInputStream(bais2);

        // If a read fails these stay 0, so a short or malformed record ranks as a score of 0
        // instead of aborting the sort.
        long score1 = 0;
        long score2 = 0;

        String HIGH_SCORE_NAME = "Exception";

        try {
            //read past the persons name.
            dais1.readUTF();
            dais2.readUTF();

            //read each high score
            score1 = dais1.readLong();
            score2 = dais2.readLong();

        } catch (java.io.EOFException e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create(HIGH_SCORE_NAME, this, "compare", e));
        } catch (java.io.IOException e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create(HIGH_SCORE_NAME, this, "compare", e));
        } catch (final Exception e) {
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create(HIGH_SCORE_NAME, this, "compare", e));
        }

        // Ascending here puts the larger score first: 5 vs 3 gives -1, so 5 sorts ahead.
        if (this.ascending) {
            result = (score1 > score2) ? -1 : ((score1 < score2) ? 1 : 0);
        } else {
            result = (score1 < score2) ? -1 : ((score1 > score2) ? 1 : 0);
        }
        return result;
    }

}
