package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameCanvasTest {

    /** A scene of the test's own, which records what the canvas asks of it. */
    static final class Scene extends ScreenHost implements GameScreen2 {
        final List<String> seen = new ArrayList<>();
        Hashtable data = new Hashtable();
        GameState state;
        boolean visible;

        public void paint(Graphics g) {}
        public void run() {}
        public void setTargetThread(Thread thread) {}
        public void setRunning(boolean running) {}
        public void onItemSelected(Item2 item) {}
        public void setState(GameState mode) { state = mode; }
        public GameState getState() { return state; }
        public void resumeGame() { seen.add("resume"); }
        public void pauseGame() { seen.add("pause"); }
        public void onData(Hashtable saved) { data = saved; seen.add("data"); }
        public Hashtable getData() { return data; }
        public void onEnter(ScreenListener source) {}
        public void setVisible(boolean value) { visible = value; }
    }

    static final class Canvas extends LicenseInitializer {
        final List<Scene> made = new ArrayList<>();

        @Override
        protected GameScreen2 createDefaultScene() {
            Scene scene = new Scene();
            made.add(scene);
            return scene;
        }

        @Override
        protected GameScreen2 createScene(SceneTransition transition) {
            return createDefaultScene();
        }
    }

    private Canvas canvas;
    private KeyMapper display;

    @Before
    public void start() {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        canvas = new Canvas();
        display = new KeyMapper(new View(RuntimeEnvironment.getApplication()));
        canvas.setDisplay(display);
    }

    private static CountDownLatch awaiting(SoundQueue queue) {
        CountDownLatch done = new CountDownLatch(1);
        EventDispatcher3.getInstance().addUniqueListenerSynchronized(new EventHandler2() {
            public void handleEvent(CallbackEvent event) {
                if (event.getQueue() == queue) {
                    done.countDown();
                }
            }

            public void handle(SourcedEvent event) {}
        });
        return done;
    }

    @Test
    public void startShowsTheDefaultSceneAndLoadHandsTheSavedStateToANewOne() throws Exception {
        CountDownLatch started = awaiting(EventQueues.getInstance().startQueue);
        canvas.start();
        assertTrue(started.await(20, TimeUnit.SECONDS));
        CountDownLatch finished = new CountDownLatch(1);
        Scheduler.getInstance().schedule(finished::countDown);
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        Scene first = canvas.made.get(0);
        assertSame(first, canvas.getScene());
        assertTrue(first.visible);
        assertTrue(first.isShown());

        first.data.put("level", 3);
        canvas.pauseApp(true);
        CountDownLatch loaded = awaiting(EventQueues.getInstance().loadQueue);
        canvas.load();
        assertTrue(loaded.await(20, TimeUnit.SECONDS));
        Scene second = canvas.made.get(1);
        assertEquals(3, second.data.get("level"));
        assertTrue(second.isShown());
        assertEquals(List.of("pause"), first.seen);
        assertEquals(null, canvas.takeSavedState());
    }

    @Test
    public void licenceDataIsCopiedOnceAndAStoredCopyIsLeftAlone() throws Exception {
        DataInputStream copied = new DataInputStream(InternalFileStore.getInstance().openInput("licenseinitdata.dat"));
        byte[] bytes = new byte[22];
        copied.readFully(bytes);
        assertEquals("test licence bytes \u0001\u0002\u0003", new String(bytes, "ISO-8859-1"));

        OutputStream stored = InternalFileStore.getInstance().openOutput("licenseinitdata.dat");
        stored.write('x');
        stored.close();
        new Canvas();
        assertEquals('x', InternalFileStore.getInstance().openInput("licenseinitdata.dat").read());
    }
}
