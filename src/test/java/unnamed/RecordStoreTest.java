/*
 * Checks the record store: adding, reading, deleting and ranking records, listener notices, saving
 * to a stream and loading back even when reads return few bytes, and refusal once closed. It also
 * checks SavedName, LocalScoreBoard and SavedCredentials, which keep their data through it. Test
 * records are a UTF name followed by a long score, built by score(). The context is handed over
 * before each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Before
    public void handContext() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * writeUTF writes a 2-byte length and the bytes, then writeLong adds 8, so "low" gives 2 + 3 +
     * 8 = 13 bytes.
     */
    private static byte[] score(String name, long value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(name);
        out.writeLong(value);
        return bytes.toByteArray();
    }

    /**
     * Reads only the leading name and ignores the score after it.
     */
    private static String nameOf(byte[] record) throws Exception {
        return new DataInputStream(new ByteArrayInputStream(record)).readUTF();
    }

    @Test
    public void recordsAreAddedReadDeletedAndEnumeratedInOrder() throws Exception {
        RecordStoreFactory store = RecordStoreFactory.openRecordStore("test_scores");
        List<Integer> changes = new ArrayList<>();
        // The listener receives an int code for each change, and the list keeps them in order.
        store.addListener(changes::add);

        // score() is called twice, for the data and for the length. Both arrays are equal, so the
        // length matches the data.
        int low = store.addRecord(score("low", 5), score("low", 5).length);
        int high = store.addRecord(score("high", 50), score("high", 50).length);
        int mid = store.addRecord(score("mid", 20), score("mid", 20).length);
        assertEquals(3, store.getNumRecords());
        assertArrayEquals(score("mid", 20), store.getRecordData(mid));

        // With no filter, all records are enumerated. ScoreComparator ranks them by score, highest
        // first: high 50, mid 20, low 5.
        RecordEnumeration ranked = store.enumerateRecords(null, new ScoreComparator());
        List<String> order = new ArrayList<>();
        while (ranked.hasNextRecord()) {
            order.add(nameOf(store.getRecordData(ranked.nextRecord())));
        }
        assertEquals(List.of("high", "mid", "low"), order);

        store.deleteRecord(high);
        assertEquals(2, store.getNumRecords());
        // Four reads have been counted so far, one of mid and three in the loop. This failing read
        // of a deleted record adds no entry.
        try {
            store.getRecordData(high);
            fail("a deleted record is gone");
        } catch (InvalidRecordIdException expected) {
        }
        // added three times, read four times, deleted once
        assertEquals(List.of(1, 1, 1, 2, 2, 2, 2, 4), changes);
        // Ids rise in the order the records were added: low, then high, then mid.
        assertTrue(low < high && high < mid);
    }

    @Test
    public void aStoreWrittenToAStreamReadsBackWhole() throws Exception {
        // The cast reaches save and the stream constructor of RecordStoreImpl.
        RecordStoreImpl store = (RecordStoreImpl) RecordStoreFactory.openRecordStore("test_stream");
        int id = store.addRecord(new byte[] {7, 8, 9}, 3);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        store.save(new DataOutputStream(bytes));

        // The copy is built from the saved bytes with a null first argument and must be opened
        // before reading. It keeps the name and the record id.
        RecordStoreImpl copy = new RecordStoreImpl(null, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        copy.open();
        assertEquals("test_stream", copy.getName());
        assertArrayEquals(new byte[] {7, 8, 9}, copy.getRecordData(id));

        int second = store.addRecord(new byte[] {1, 2, 3, 4}, 4);
        bytes.reset();
        store.save(new DataOutputStream(bytes));
        // Each bulk read returns at most two bytes, so loading has to keep reading until every
        // record is complete.
        InputStream inChunks = new FilterInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 2));
            }
        };
        copy = new RecordStoreImpl(null, new DataInputStream(inChunks));
        copy.open();
        assertArrayEquals("records that come two bytes a read", new byte[] {7, 8, 9}, copy.getRecordData(id));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, copy.getRecordData(second));
    }

    @Test
    public void anEnumerationThatAChangeShortensHasNoNextRecord() throws Exception {
        RecordStoreFactory store = RecordStoreFactory.openRecordStore("test_shrink");
        int first = store.addRecord(new byte[] {1}, 1);
        store.addRecord(new byte[] {2}, 1);
        // With no filter and no comparator, both records are taken in turn, and deleting the first
        // afterwards leaves no next record.
        RecordEnumeration records = store.enumerateRecords(null, null);
        records.nextRecord();
        records.nextRecord();
        store.deleteRecord(first);
        assertFalse(records.hasNextRecord());
    }

    @Test
    public void aClosedStoreRefusesRecords() throws Exception {
        RecordStoreFactory store = RecordStoreFactory.openRecordStore("test_closed");
        // Once closed, adding throws RecordStoreNotOpenException. The store reopened by name has
        // no records, since the add was refused.
        store.closeStore();
        try {
            store.addRecord(new byte[1], 1);
            fail("closed");
        } catch (RecordStoreNotOpenException expected) {
        }
        assertFalse(RecordStoreFactory.openRecordStore("test_closed").getNumRecords() > 0);
    }

    @Test
    public void theSavedNameIsKeptInItsStoreFile() throws Exception {
        new SavedName().save("Alice");
        assertTrue(FileExistenceChecker.getInstance().exists("rms__Saved_Name"));
        assertEquals("Alice", new SavedName().load());
        // A length of 200 is more than a signed byte can count (127), and the whole name still
        // loads back.
        String longName = "A".repeat(200);
        new SavedName().save(longName);
        assertEquals("a length over 127 is kept as written", longName, new SavedName().load());
    }

    @Test
    public void thePersonalBoardKeepsItsScoresHighestFirst() throws Exception {
        // Entries added to one board are read back by a second create with the same names, two of
        // them, sorted highest first.
        LocalScoreBoard board = LocalScoreBoard.create("Top", "Personal Top Scores", "Scores", new ScoreComparator());
        board.addEntry(new ScoreEntry(0, "low", null, 5));
        board.addEntry(new ScoreEntry(0, "high", null, 50));

        HighScoreTable again = LocalScoreBoard.create("Top", "Personal Top Scores", "Scores", new ScoreComparator());
        assertEquals(2, again.size());
        assertEquals("high", ((ScoreEntry) again.getEntries().get(0)).getName());
        assertEquals(5, ((ScoreEntry) again.getEntries().get(1)).getScore());
    }

    @Test
    public void savedCredentialsAreReplacedAndReadBack() throws Exception {
        CredentialStore store = SavedCredentials.getInstance();
        // Clears first so that entries left in the store do not count. After saving one Hashtable,
        // load finds one entry. After a clear, load finds none.
        store.clear();
        java.util.Hashtable entry = new java.util.Hashtable();
        entry.put("USERNAME", "ann");
        entry.put("PASSWORD", "secret");
        ((SavedCredentials) store).save(entry);
        store.load();
        assertEquals(1, store.getEntries().size());
        assertEquals("secret", store.getEntry(0).get("PASSWORD"));
        store.clear();
        store.load();
        assertTrue(store.getEntries().isEmpty());
    }
}
