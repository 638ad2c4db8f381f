/*
 * Robolectric tests that start the app through its launcher intent, read the home list back, and
 * tap its rows. Each test makes a fresh launch with startLauncher, and list and title read views
 * from the started activity. Rows 0 to 2 are expected to start bp_info_activity with the matching
 * static page key and text. Row 3 is expected to raise a prompt whose negative button starts
 * nothing and whose positive button starts ScannerActivity. Private ad fields are read through
 * ScannerActivityTest.field.
 */
package com.calvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home list, started the way the launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/** Resolves the MAIN/LAUNCHER activity through the package manager and starts it. */
	static Activity startLauncher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Takes the class from the resolved component, so whichever activity the manifest marks as
		// launcher is the one built; asSubclass throws if it is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(type, launch).setup().get();
		// Idles the main looper so work posted during setup has run before the list's children are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	static RecyclerView list(Activity home) {
		return home.findViewById(R.id.list);
	}

	static String title(Activity home, int row) {
		// getChildAt indexes laid-out child views, so this matches adapter position only while no
		// row has scrolled off.
		return ((TextView) list(home).getChildAt(row).findViewById(R.id.title)).getText().toString();
	}

	/** Also the README's start command: prints what the home screen shows. */
	@Test
	public void homeScreenShowsFourRows() throws Exception {
		Activity home = startLauncher();
		System.out.println("Home screen of " + home.getTitle() + ":");
		for (int row = 0; row < list(home).getChildCount(); row++) {
			ImageView icon = list(home).getChildAt(row).findViewById(R.id.icon);
			// Gives the drawable resource the icon was created from; its entry name is printed,
			// e.g. icon_about for row 0.
			int art = shadowOf(icon.getDrawable()).getCreatedFromResId();
			System.out.println("  [" + home.getResources().getResourceEntryName(art) + "] " + title(home, row));
		}
		assertEquals(4, list(home).getChildCount());
		assertEquals("What is Blood Pressure?", title(home, 0));
		assertEquals("Blood Pressure Scanner", title(home, 3));
	}

	@Test
	public void rowsZeroToTwoOpenTheirInfoPage() throws Exception {
		Activity home = startLauncher();
		String[] pages = { "bp_about", "bp_high", "bp_low" };
		for (int row = 0; row < 3; row++) {
			list(home).getChildAt(row).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(bp_info_activity.class.getName(), started.getComponent().getClassName());
			// The page key travels in a static field, not in the intent, so it is checked on the
			// class itself.
			assertEquals(pages[row], bp_info_activity.page);
			// Builds the info screen from the started intent and compares its text to the string
			// resource named by the key, e.g. row 2 shows the string bp_low.
			Activity info = Robolectric.buildActivity(bp_info_activity.class, started).setup().get();
			int text = home.getResources().getIdentifier(pages[row], "string", home.getPackageName());
			assertEquals(home.getString(text), ((TextView) info.findViewById(R.id.info_text)).getText().toString());
		}
		// Row 1 also loaded its interstitial, which was shown once loaded.
		Object ad = ScannerActivityTest.field(list(home).getAdapter(), "facebookInterstitialAd");
		assertEquals(home.getString(R.string.face_ads_2), ScannerActivityTest.field(ad, "placementId"));
		// False because InterstitialAd.show clears the loaded flag that loadAd set.
		assertFalse(((InterstitialAd) ad).isAdLoaded());
	}

	@Test
	public void lastRowAsksBeforeOpeningTheScanner() throws Exception {
		Activity home = startLauncher();
		list(home).getChildAt(3).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Open Scanner", shadowOf(prompt).getTitle().toString());
		// The negative button only dismisses; idling lets the dismissal run before isShowing is
		// checked.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertEquals(null, shadowOf(home).getNextStartedActivity());

		// Each tap builds a new dialog, so getLatestAlertDialog returns the second one here.
		list(home).getChildAt(3).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ScannerActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
