/*
 * On construction, makes sure a file named licenseinitdata.dat exists in the internal file store.
 * If the checker finds it, only a log call follows; otherwise the file is copied byte by byte from
 * a resource stream into a new output file and flushed. Exceptions from the copy and from the
 * outer setup are caught and logged with a record naming init rather than thrown.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class LicenseInitializer extends GameCanvas {

    public LicenseInitializer() {
        OutputStream os = null;

        LicenseContext record = new LicenseContext();
        try {
            ResourceSettings.getInstance();
            ResourceSettings settings = ResourceSettings.getInstance();
            StorageSettings.getInstance();
            settings.setPath("");
            boolean flag = FileExistenceChecker.getInstance().exists("licenseinitdata.dat");
            if (flag) {
                AppContext.getInstance();
                Log2.log(null);
            } else {
                try {
                    ResourceLoader loader = ResourceLoader.getInstance();
                    ResourceSettings.getInstance();
                    InputStream mis = loader.openStream("licenseinitdata.dat");

                    AppContext.getInstance();
                    Log2.log(null);

                    InternalFileStore fs = InternalFileStore.getInstance();
                    StorageSettings.getInstance();
                    os = fs.openOutput("licenseinitdata.dat");
                    int len;
                    while (true) {
                        // read returns one byte as 0 to 255, or -1 at the end of the stream, so
                        // the variable holds a byte, not a length.
                        len = mis.read();
                        if (len == -1)
                            break;
                        os.write(len);
                    }

                    AppContext.getInstance();
                    Log2.log(null);

                    // Flushing pushes any buffered bytes out before the finally block closes the
                    // output.
                    os.flush();
                } catch (Exception ex) {
                    AppContext.getInstance();
                    AppContext.getInstance();
                    Log2.log(LogRecordFactory.create("Exception", record, "init", ex));
                } finally {
                    // Runs whether or not the copy succeeded; os is still null if opening the
                    // output failed.
                    SafeCloser.getInstance().closeSafely(os);
                }
            }
        } catch (Exception ex) {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", record, "init", ex));
        }
    }
}
