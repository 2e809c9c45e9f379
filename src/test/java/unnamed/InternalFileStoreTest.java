/*
 * Writes a file twice through InternalFileStore into the Robolectric application's storage, then
 * checks that it exists and reads it back. Opening for output replaces the earlier content rather
 * than appending to it. The application context is handed to ContextHolder before the checker and
 * the store are used.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalFileStoreTest {

    @Test
    public void aFileWrittenToAppStorageExistsAndReadsBack() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        assertFalse(FileExistenceChecker.getInstance().exists("notes.dat"));

        DataOutputStream out = new DataOutputStream(InternalFileStore.getInstance().openOutput("notes.dat"));
        out.writeUTF("first");
        out.close();
        out = new DataOutputStream(InternalFileStore.getInstance().openOutput("notes.dat"));
        out.writeUTF("second");
        out.close();

        assertTrue(FileExistenceChecker.getInstance().exists("notes.dat"));
        DataInputStream in = new DataInputStream(InternalFileStore.getInstance().openInput("notes.dat"));
        assertEquals("second", in.readUTF());
        // After the single UTF string, read() returns -1, so the second write replaced "first"
        // instead of adding to it.
        assertEquals(-1, in.read());
        // closeSafely is expected to report true when the stream closes without error.
        assertTrue(SafeCloser.getInstance().closeSafely(in));
    }
}
