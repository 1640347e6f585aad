/*
 * Checks the volume screen against the real audio manager and the `muteSettings` preferences.
 * Before each test it sets six streams to known volumes. Each test then launches the screen as the
 * launcher does, acts on bars or the mute button, and checks stream volumes, bar state, button
 * text and saved settings. `STREAMS`, `BARS` and `VOLUMES` are parallel arrays by index. Their
 * order is also the order of the comma-separated string the mute button saves.
 */
package com.km.house.volume.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.SeekBar;

import com.km.house.volume.Launcher;
import com.km.house.volume.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the volume screen, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class VolumeScreenTest {

	private static final int[] STREAMS = {AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC,
			AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM,
			AudioManager.STREAM_VOICE_CALL};
	private static final int[] BARS = {R.id.baralarm, R.id.barmusic, R.id.barnotification, R.id.barringer,
			R.id.barsystem, R.id.barvoice};
	/**
	 * The values are distinct, so a volume shown or saved under the wrong stream fails the
	 * comparison.
	 */
	private static final int[] VOLUMES = {1, 2, 3, 4, 5, 6};
	private static final int[] ZERO = {0, 0, 0, 0, 0, 0};

	private AudioManager audio;
	private SharedPreferences settings;

	@Before
	public void setUp() {
		audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// This is the same file and keys the screen reads, so tests can preset a muted state or
		// read what mute wrote.
		settings = RuntimeEnvironment.getApplication().getSharedPreferences("muteSettings", Context.MODE_PRIVATE);
		for(int i = 0; i < STREAMS.length; i++) {
			// Flags 0 sets the volume without showing any system volume UI.
			audio.setStreamVolume(STREAMS[i], VOLUMES[i], 0);
		}
	}

	@Test
	public void openingShowsEachStreamsVolumeAndMaximum() throws Exception {
		Activity screen = Launcher.launch();
		assertScreen(screen, VOLUMES, true, R.string.mute_text);
		for(int i = 0; i < BARS.length; i++) {
			assertEquals(audio.getStreamMaxVolume(STREAMS[i]), ((SeekBar) screen.findViewById(BARS[i])).getMax());
		}
	}

	@Test
	public void draggingABarSetsItsStreamAlone() throws Exception {
		Activity screen = Launcher.launch();
		int[] expected = VOLUMES.clone();
		for(int i = 0; i < BARS.length; i++) {
			SeekBar bar = (SeekBar) screen.findViewById(BARS[i]);
			// A press at the left padding followed by a drag to the full width moves the thumb to
			// the end, so progress reaches the maximum.
			touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft());
			touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth());
			touch(bar, MotionEvent.ACTION_UP, bar.getWidth());
			// `expected` accumulates across the loop: bars already dragged stay at max and later
			// ones keep their start volume. This proves each drag changed only its own stream.
			expected[i] = bar.getMax();
			assertStreams(expected);
		}
	}

	@Test
	public void muteSavesTheVolumesInOrderAndSilencesTheStreams() throws Exception {
		Activity screen = Launcher.launch();
		screen.findViewById(R.id.mutebtn).performClick();
		// The saved string lists the volumes in `STREAMS` order, e.g. alarm 1 first and voice call
		// 6 last.
		assertEquals("1,2,3,4,5,6", settings.getString("muteValue", null));
		assertEquals(1, settings.getInt("mute", 0));
		assertStreams(ZERO);
		// After muting, the bars still show the saved volumes but are disabled, even though the
		// streams read 0.
		assertScreen(screen, VOLUMES, false, R.string.unmute_text);
	}

	@Test
	public void unmuteRestoresTheSavedVolumes() throws Exception {
		Activity screen = Launcher.launch();
		screen.findViewById(R.id.mutebtn).performClick();
		// A second click toggles back to unmuted.
		screen.findViewById(R.id.mutebtn).performClick();
		assertEquals(0, settings.getInt("mute", 1));
		assertStreams(VOLUMES);
		assertScreen(screen, VOLUMES, true, R.string.mute_text);
	}

	@Test
	public void openingWhileMutedShowsTheSavedVolumesAndLeavesTheStreams() throws Exception {
		// `commit()` writes synchronously, so the screen sees the muted state when it starts.
		settings.edit().putInt("mute", 1).putString("muteValue", "6,5,4,3,2,1").commit();
		Activity screen = Launcher.launch();
		assertScreen(screen, new int[] {6, 5, 4, 3, 2, 1}, false, R.string.unmute_text);
		// Opening while muted only displays the saved values; the live volumes 1 through 6 stay
		// untouched.
		assertStreams(VOLUMES);
	}

	@Test
	public void muteFlagWithoutSavedVolumesCountsAsUnmuted() throws Exception {
		// With `mute` set but no `muteValue`, the screen treats the state as unmuted, and the next
		// click mutes normally.
		settings.edit().putInt("mute", 1).commit();
		Activity screen = Launcher.launch();
		assertScreen(screen, VOLUMES, true, R.string.mute_text);
		screen.findViewById(R.id.mutebtn).performClick();
		assertEquals("1,2,3,4,5,6", settings.getString("muteValue", null));
		assertStreams(ZERO);
	}

	private static void touch(SeekBar bar, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// Down time equals event time, the y position is the bar's vertical middle, and meta state
		// is 0.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
	}

	private void assertStreams(int[] volumes) {
		for(int i = 0; i < STREAMS.length; i++) {
			assertEquals(volumes[i], audio.getStreamVolume(STREAMS[i]));
		}
	}

	/**
	 * `text` is a string resource id, compared with the mute button's current label.
	 */
	private static void assertScreen(Activity screen, int[] progress, boolean enabled, int text) {
		for(int i = 0; i < BARS.length; i++) {
			SeekBar bar = (SeekBar) screen.findViewById(BARS[i]);
			assertEquals(progress[i], bar.getProgress());
			assertEquals(enabled, bar.isEnabled());
		}
		assertEquals(screen.getString(text), ((Button) screen.findViewById(R.id.mutebtn)).getText().toString());
	}
}
