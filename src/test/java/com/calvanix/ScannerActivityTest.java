/*
 * Robolectric tests that drive ScannerActivity through touches on its scanner layout, clock steps
 * on the main looper and button clicks. They then check texts, sounds, vibration, BepPrefs values
 * and private fields. openScanner runs before each test: it records every media source played,
 * gives each a short fixed duration, pauses the choreographer so frames follow the clock, and then
 * builds the activity. The tests cover a full scan and its readings, early interruption, sound and
 * vibration toggles that persist, share, rate and more-apps intents, and the back-key dialog.
 */
package com.calvanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The scanner screen, opened as the home screen's prompt opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

	/**
	 * JUnit makes a new instance per test, so this starts empty each test; one test also clears it
	 * between loop passes.
	 */
	private final List<DataSource> played = new ArrayList<DataSource>();
	private ScannerActivity scanner;

	@Before
	public void openScanner() {
		// Host side: Robolectric's MediaPlayer needs media info, and frames follow the clock.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			// Duration 100 ms and preparation delay 0, so each sound prepares at once and ends 100
			// ms later.
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
		// With frames paused, frame callbacks run only as wait advances the looper clock, keeping
		// animations in step with the timing the tests assert.
		ShadowChoreographer.setPaused(true);
		scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
	}

	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches only the runtime class itself, not its superclasses, and
		// throws NoSuchFieldException if the name is not declared there.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private void touch(int action, float x) {
		long now = SystemClock.uptimeMillis();
		// Arguments are downTime, eventTime, action, x, y = 10 and metaState 0; an x of -500
		// places the pointer left of the layout.
		scanner.findViewById(R.id.scannerLayout).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
	}

	private void wait(int millis) {
		// Advances in 10 ms steps so each delayed message and frame runs at its own time;
		// wait(500) makes 50 steps.
		for (int passed = 0; passed < millis; passed += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	private String text(int id) {
		return ((TextView) scanner.findViewById(id)).getText().toString();
	}

	private boolean played(int sound) {
		// Matches the URI that a raw resource id becomes: the package scheme followed by the id
		// number.
		return played.contains(DataSource.toDataSource("android.resource://com.calvanix/" + sound));
	}

	private int icon(int id) {
		return shadowOf(((ImageView) scanner.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private Vibrator vibrator() {
		return (Vibrator) scanner.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Test
	public void fullScanShowsOneReadingAndTheAd() throws Exception {
		touch(MotionEvent.ACTION_DOWN, 10);
		wait(500);
		assertTrue(Integer.parseInt(text(R.id.tvSys)) > 0);
		// Vibrator pattern alternates wait and vibrate durations in ms, starting with a 10 ms
		// wait.
		assertArrayEquals(new long[] { 10, 500, 100, 500 }, shadowOf(vibrator()).getPattern());
		assertTrue(played(R.raw.init));
		wait(4500);
		assertTrue(played(R.raw.tick));
		assertEquals("Scan Successful ...!", text(R.id.infotv));
		assertTrue(played(R.raw.anal));
		assertFalse(played(R.raw.error));
		int[] sys = (int[]) field(scanner, "sys"), dia = (int[]) field(scanner, "dia"), hb = (int[]) field(scanner, "hb");
		boolean oneRow = false;
		// Passes only if all three shown values come from the same index of sys, dia and hb, not a
		// mix of rows.
		for (int i = 0; i < sys.length; i++) {
			oneRow |= text(R.id.tvSys).equals("" + sys[i]) && text(R.id.tvDiaSys).equals("" + dia[i])
					&& text(R.id.tvHb).equals("" + hb[i]);
		}
		assertTrue(oneRow);
		touch(MotionEvent.ACTION_UP, 10);
		assertEquals("Scan Successful ...!", text(R.id.infotv));
		// likeus counts completed scans and countadds counts scans toward the next ad, both 1
		// after the first scan.
		assertEquals(1, scanner.getSharedPreferences("BepPrefs", 0).getInt("likeus", 0));
		assertEquals(1, field(scanner, "countadds"));

		touch(MotionEvent.ACTION_DOWN, 10);
		wait(5000);
		assertEquals(2, scanner.getSharedPreferences("BepPrefs", 0).getInt("likeus", 0));
		// The interstitial was loaded and shown, which resets the count.
		assertEquals(0, field(scanner, "countadds"));
		Object ad = field(scanner, "mInterstitialAd");
		assertEquals(scanner.getString(R.string.face_ads), field(ad, "placementId"));
		assertFalse(((com.facebook.ads.InterstitialAd) ad).isAdLoaded());
	}

	/** Robolectric runs the first 800 ms pass in step with the clock, so 500 ms is early. */
	@Test
	public void liftingOrSlidingOffEarlyInterrupts() {
		// Both lifting and moving to x = -500 are tried; played is cleared so each pass checks
		// only its own sounds.
		for (int action : new int[] { MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE }) {
			played.clear();
			touch(MotionEvent.ACTION_DOWN, 10);
			wait(500);
			touch(action, -500);
			wait(500);
			assertEquals(scanner.getString(R.string.interupted), text(R.id.infotv));
			assertEquals("000", text(R.id.tvSys));
			assertEquals("00", text(R.id.tvDiaSys));
			assertEquals("00", text(R.id.tvHb));
			assertTrue(played(R.raw.error));
			assertFalse(played(R.raw.anal));
		}
	}

	@Test
	public void soundAndVibrationTogglesHoldAndSilence() {
		assertEquals(R.drawable.sound, icon(R.id.ivSound));
		assertEquals(R.drawable.viration, icon(R.id.ivVibrate));
		scanner.findViewById(R.id.ivSound).performClick();
		scanner.findViewById(R.id.ivVibrate).performClick();
		assertEquals(R.drawable.mute, icon(R.id.ivSound));
		assertEquals(R.drawable.viration_off, icon(R.id.ivVibrate));

		// The new instance reads the same BepPrefs, so both icons must come back in their off
		// state.
		scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
		assertEquals(R.drawable.mute, icon(R.id.ivSound));
		assertEquals(R.drawable.viration_off, icon(R.id.ivVibrate));
		touch(MotionEvent.ACTION_DOWN, 10);
		wait(5000);
		assertEquals("Scan Successful ...!", text(R.id.infotv));
		assertTrue(played.isEmpty());
		// A null pattern means vibrate was never called during the muted scan.
		assertEquals(null, shadowOf(vibrator()).getPattern());

		scanner.findViewById(R.id.ivSound).performClick();
		assertEquals(R.drawable.sound, icon(R.id.ivSound));
		// Default false makes this fail if the toggle did not write the key.
		assertTrue(scanner.getSharedPreferences("BepPrefs", 0).getBoolean("sound", false));
	}

	private String nextStarted() {
		return shadowOf(scanner).getNextStartedActivity().getDataString();
	}

	@Test
	public void rateMoreAppsAndShareSendTheirIntents() {
		scanner.findViewById(R.id.ivShare).performClick();
		// The share intent is wrapped in a chooser, so EXTRA_INTENT unwraps the inner ACTION_SEND.
		Intent share = shadowOf(scanner).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.calvanix", share.getStringExtra(Intent.EXTRA_TEXT));

		// With only a browser installed, the market: links fall back to the web pages.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		handle("browser", "http", "https");
		scanner.findViewById(R.id.ivRate).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.calvanix", nextStarted());
		scanner.findViewById(R.id.ivMore).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=exampledev", nextStarted());

		// Registering a market handler lets those links resolve, so the market form is started
		// instead of the web page.
		handle("store", "market");
		scanner.findViewById(R.id.ivRate).performClick();
		assertEquals("market://details?id=com.calvanix", nextStarted());
		scanner.findViewById(R.id.ivMore).performClick();
		assertEquals("market://search?q=pub:exampledev", nextStarted());
	}

	private void handle(String app, String... schemes) {
		// Registers a placeholder activity with a VIEW filter on the given schemes, creating it
		// only if absent.
		ComponentName component = new ComponentName(app, app + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		for (String scheme : schemes) {
			filter.addDataScheme(scheme);
		}
		shadowOf(scanner.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(scanner.getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	@Test
	public void backKeyAsksToRateOrExit() {
		scanner.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		// Rate starts the market link but leaves the scanner running; only exit dismisses the
		// dialog and finishes the activity.
		exit.findViewById(R.id.btn_rate).performClick();
		assertEquals("market://details?id=com.calvanix", nextStarted());
		assertFalse(scanner.isFinishing());
		exit.findViewById(R.id.btn_exit).performClick();
		assertFalse(exit.isShowing());
		assertTrue(scanner.isFinishing());
	}
}
