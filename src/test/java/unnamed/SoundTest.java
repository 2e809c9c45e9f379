/*
 * Checks that an effect queued twice before the queue is processed plays only once. The app
 * context is set first. Each wav file in the cache directory gets media info on Robolectric's
 * MediaPlayer shadow. The sound manager then initializes the default sound list. The queue is
 * processed twice, and the effect's MediaPlayer is read by reflection to confirm it started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Test
    public void aQueuedEffectPlaysOnceThoughAddedTwice() throws Exception {
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[] {"tank_fire.wav", "select.wav"}) {
            // The shadow player accepts only data sources it has media info for, here a 150 ms
            // duration with no preparation delay, so each file the sounds open is registered
            // first.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(cache, name).getPath()), new ShadowMediaPlayer.MediaInfo(150, 0));
        }
        SoundSource sounds = new DefaultSoundList();
        new SoundManager(sounds).initAll();
        assertTrue(sounds.isEnabled());

        SoundQueue effects = EffectQueueHolder.getQueue();
        effects.add(TankFireSound.getInstance());
        effects.add(TankFireSound.getInstance());
        // The first pass plays the effect. The second finds nothing, because the second add of the
        // same sound was not queued.
        assertTrue(effects.process());
        assertFalse("the repeat was not queued", effects.process());
        // A file over 1000 bytes shows that initializing the sounds wrote the sound's data into
        // the cache.
        assertTrue(new File(cache, "tank_fire.wav").length() > 1000);

        SoundPlatform played = (SoundPlatform) ((SoundPlayer) TankFireSound.getInstance().getPlayer()).getSound();
        // The platform sound keeps its MediaPlayer in a private field named player, which is read
        // by reflection.
        MediaPlayer player = (MediaPlayer) ReflectionHelpers.getField(played, "player");
        assertEquals(ShadowMediaPlayer.State.STARTED, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
    }
}
