/*
 * Runs a simulated pressure-and-pulse scan that lasts only while a finger stays on the scanner
 * area. A touch down starts the frame animations, a sweeping scanner bar and a 40 ms handler loop
 * that counts up on all three readouts. Lifting or sliding off stops them and shows zeros, unless
 * the sweep has already finished. A sweep that runs through all its repeats shows one random row
 * of the fixed sys, dia and hb tables, then loads an interstitial ad that shows itself once
 * loaded. Sound and vibration switches persist in SharedPreferences and gate every sound and
 * vibrate call.
 */
package com.calvanix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

public class ScannerActivity extends Activity {

	private Handler handler;
	private Runnable timerTask;
	private FrameLayout scannerLayout;
	private ImageView ivScanner;
	private ImageView ivHeartBeat;
	private ImageView ivWave;
	private ImageView ivPrint;
	private ImageView ivRate;
	private ImageView ivMore;
	private ImageView ivShare;
	private TextView infotv;
	private TextView tvSys;
	private TextView tvDiaSys;
	private TextView tvHb;
	private TextView tvSYSBg;
	private TextView tvDIABg;
	private TextView tvPULBg;
	private TextView tvStr11;
	private TextView tvStr12;
	private TextView tvStr21;
	private TextView tvStr22;
	private TextView tvStr31;
	private TextView tvStr32;
	/**
	 * isScanning holds from touch down until lift or slide-off, and isProcRun holds from touch
	 * down until the sweep ends; handleEvent keeps counting only while both are true.
	 */
	private boolean isScanning;
	private boolean isProcRun;
	private boolean isAnalRun;
	/**
	 * Only a completed sweep sets this, which stops the following lift from overwriting the shown
	 * result with zeros; each touch down clears it again.
	 */
	private boolean compChk = false;
	private ImageView ivSound;
	private ImageView ivVibrate;
	/**
	 * Incremented on each lift and reset to zero whenever an ad is actually shown.
	 */
	private int countadds = 0;
	private TranslateAnimation anim;
	private AnimationDrawable animationDrawable;
	AnimationDrawable bAnim;
	AnimationDrawable bAnimHB;
	private Rect rect;
	/**
	 * Number of sweep repeats seen since the sweep started; reaching 5 means the sweep ran to its
	 * end.
	 */
	private int count = 0;
	private int sysCounter;
	final String MyPREFERENCES = "BepPrefs";
	private SharedPreferences prefs;
	/**
	 * Delay between counter ticks in milliseconds, giving about 25 ticks per second.
	 */
	private long period = 40L;
	/**
	 * Parallel tables read with one shared random index, so all three must keep the same length
	 * (11) for each index to pick a matching triple.
	 */
	private int sys[] = { 124, 130, 120, 135, 118, 140, 136, 130, 105, 112,
			115 };
	private int dia[] = { 75, 80, 83, 87, 78, 90, 85, 90, 70, 76, 82 };
	private int hb[] = { 74, 73, 76, 72, 82, 86, 70, 79, 71, 85, 75 };
	InterstitialAd mInterstitialAd;

	class TimerTask implements Runnable {
		@Override
		public void run() {
			handleEvent();
		}

	}

	/**
	 * Self-reposting tick: while both flags hold, it bumps the counter, shows it zero-padded on
	 * all three readouts (10 shows as "010") and schedules itself again after period.
	 */
	private void handleEvent() {
		if (isScanning && isProcRun) {
			sysCounter++;
			tvSys.setText(String.format("%03d", sysCounter));
			tvDiaSys.setText(String.format("%03d", sysCounter));
			tvHb.setText(String.format("%03d", sysCounter));
			handler.postDelayed(timerTask, period);
		} else {
			// Once either flag drops, the counter resets and any pending tick is removed, which
			// ends the loop until the next touch down.
			sysCounter = 0;
			handler.removeCallbacks(timerTask);
		}
	}

	@SuppressLint("NewApi")
	private void init() {

		// Loaded first because the sound and vibrate icon choice at the end of init reads these
		// flags.
		prefs = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);

		scannerLayout = findViewById(R.id.scannerLayout);
		ivScanner = findViewById(R.id.ivScanner);
		ivPrint = findViewById(R.id.ivPrint);
		ivHeartBeat = findViewById(R.id.ivBeat);
		ivShare = findViewById(R.id.ivShare);
		ivRate = findViewById(R.id.ivRate);
		ivMore = findViewById(R.id.ivMore);
		ivHeartBeat.setBackgroundResource(R.drawable.heart);
		ivWave = findViewById(R.id.ivWave);
		ivWave.setBackgroundResource(R.drawable.wave_on);
		scannerLayout.setOnTouchListener(new onFingerTouchListener());
		Typeface hereWeGoFont = Typeface.createFromAsset(getAssets(),
				"HEREWEGO.ttf");
		Typeface digitalFont = Typeface.createFromAsset(getAssets(),
				"DS-DIGI.TTF");
		Typeface robotoFont = Typeface.createFromAsset(getAssets(),
				"Roboto-Medium.ttf");
		tvSys = findViewById(R.id.tvSys);
		tvSys.setTypeface(hereWeGoFont);
		tvDiaSys = findViewById(R.id.tvDiaSys);
		tvDiaSys.setTypeface(hereWeGoFont);
		tvHb = findViewById(R.id.tvHb);
		tvHb.setTypeface(hereWeGoFont);
		infotv = findViewById(R.id.infotv);
		infotv.setTypeface(robotoFont);
		tvSYSBg = findViewById(R.id.tvSYSBg);
		tvSYSBg.setTypeface(digitalFont);
		tvDIABg = findViewById(R.id.tvDIABg);
		tvDIABg.setTypeface(digitalFont);
		tvPULBg = findViewById(R.id.tvPULBg);
		tvPULBg.setTypeface(digitalFont);

		tvStr11 = findViewById(R.id.tvStr11);
		tvStr11.setTypeface(robotoFont);
		tvStr12 = findViewById(R.id.tvStr12);
		tvStr12.setTypeface(robotoFont);
		tvStr21 = findViewById(R.id.tvStr21);
		tvStr21.setTypeface(robotoFont);
		tvStr22 = findViewById(R.id.tvStr22);
		tvStr22.setTypeface(robotoFont);
		tvStr31 = findViewById(R.id.tvStr31);
		tvStr31.setTypeface(robotoFont);
		tvStr32 = findViewById(R.id.tvStr32);
		tvStr32.setTypeface(robotoFont);

		// for scanner
		handler = new Handler();
		timerTask = new TimerTask();

		ivSound = findViewById(R.id.ivSound);
		ivVibrate = findViewById(R.id.ivVibrate);
		ivSound.setOnClickListener(new onSoundClickListner());
		ivVibrate.setOnClickListener(new onVibrateClickListner());
		// Both switches default to on when the key has never been stored.
		if (prefs.getBoolean("sound", true)) {
			ivSound.setImageResource(R.drawable.sound);
		} else {
			ivSound.setImageResource(R.drawable.mute);
		}
		if (prefs.getBoolean("vibrate", true)) {
			ivVibrate.setImageResource(R.drawable.viration);
		} else {
			ivVibrate.setImageResource(R.drawable.viration_off);
		}

	}

	/**
	 * Sweeps the bar from 90 px down to 30 px past the layout's vertical middle; for a 600 px
	 * layout the end delta is -(600 / 2) + 30 = -270, using integer division.
	 */
	private void scannerAnimation(final ImageView iv) {
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrator pattern: wait 10 ms, buzz 500 ms, pause 100 ms, buzz 500 ms.
		final long[] pattern = { 10, 500, 100, 500 };

		anim = new TranslateAnimation(0, 0, 90, -(scannerLayout.getHeight() / 2)
				+ 30);
		anim.setDuration(800);
		anim.setRepeatMode(TranslateAnimation.REVERSE);
		// Reverse mode with five repeats gives six passes of 800 ms, about 4.8 s in all, and
		// onAnimationRepeat fires five times.
		anim.setRepeatCount(5);
		anim.setAnimationListener(new onAnimationListener(iv, vibe, pattern));
		iv.startAnimation(anim);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blood);
		// The listener is attached before any loadAd call, so a finished load always reaches
		// displayInterstitial.
		mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.face_ads));

		// Set the AdListener.
		mInterstitialAd.setAdListener(new onAdListner());
		
		

		init();
		
	

	}

	@Override
	protected void onDestroy() {
		// The ad is released before the activity's own teardown.
		mInterstitialAd.destroy();
		super.onDestroy();
	}

	/**
	 * A new MediaPlayer is created per call and released by soundOnCompeleteListener when playback
	 * ends, so overlapping sounds each get their own player.
	 */
	public void playSound(int resourceid) {

		if (prefs.getBoolean("sound", true)) {
			final MediaPlayer MP = MediaPlayer.create(getBaseContext(),
					resourceid);
			MP.setOnCompletionListener(new soundOnCompeleteListener());
			MP.setLooping(false);
			MP.start();
		}
	}

	/**
	 * Tries the store app's market scheme first; when no app handles it, ActivityNotFoundException
	 * triggers the fallback to the web listing. The View parameter matches the signature a layout
	 * onClick handler needs.
	 */
	public void rateappfunc(final View v) {
		String appUrl = getPackageName();

		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + appUrl)));
		} catch (android.content.ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
					+ appUrl)));
		}

	}

	public void moreappsfunc(final View v) {

		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:exampledev")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=exampledev")));
		}

	}

	/**
	 * Sends the app's store web link as plain text through a chooser, with the app name as
	 * subject.
	 */
	public void shareTextUrl(final View view) {
		final Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getString(R.string.app_name));

		// Add data to the intent, the receiving app will decide what to do with
		// it.
		share.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
				+ getPackageName());

		startActivity(Intent.createChooser(share, "Share link!"));
	}

	/**
	 * Shows only an ad that has finished loading.
	 */
	private void displayInterstitial() {
		if (mInterstitialAd.isAdLoaded()) {
			countadds=0;
			mInterstitialAd.show();
		}
	}

	/**
	 * Any exception from the load call is swallowed; load results arrive through onAdListner
	 * instead.
	 */
	private void requestNewInterstitial() {
		try {

			mInterstitialAd.loadAd();
		} catch (Exception e) {

		}

	}

	class onFingerTouchListener implements OnTouchListener {

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(final View v, final MotionEvent event) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				compChk = false;
				// Saves the view's bounds in parent coordinates so later move events can be tested
				// against where the touch began.
				rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
						v.getBottom());

				ivWave.setBackgroundResource(R.drawable.beatt);
				bAnim = (AnimationDrawable) ivWave.getBackground();
				bAnim.start();

				ivHeartBeat.setBackgroundResource(R.drawable.heartanim);
				bAnimHB = (AnimationDrawable) ivHeartBeat.getBackground();
				bAnimHB.start();

				infotv.setText(getString(R.string.calculating));
				isScanning = true;
				ivScanner.setVisibility(View.VISIBLE);
				scannerAnimation(ivScanner);
				sysCounter = 0;
				isProcRun = true;
				// Removing first keeps a second touch down from starting a second tick chain
				// beside a pending one.
				handler.removeCallbacks(timerTask);
				handler.postDelayed(timerTask, period);
				tvDiaSys.setText("00");
				tvHb.setText("00");

				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				countadds=countadds+1;
				int cont=countadds;

				bAnim.stop();
				ivWave.setBackgroundResource(R.drawable.wave_on);
				bAnimHB.stop();
				ivHeartBeat.setBackgroundResource(R.drawable.heart);
				isScanning = false;
				ivScanner.clearAnimation();
				anim.cancel();
				// After a completed sweep compChk is true, so the lift leaves the random result
				// and success text on screen.
				if (!compChk) {
					infotv.setText(getString(R.string.interupted));
					tvSys.setText(String.format("%03d", 0));
					tvDiaSys.setText(String.format("%02d", 0));
					tvHb.setText(String.format("%02d", 0));
				}

				return true;

			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// getX and getY are relative to the view, so adding its left and top converts them
				// to the parent coordinates of rect; with left 100 and x 50 the test point is 150.
				if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop()
						+ (int) event.getY())) {
					// Inside the bounds the move is not consumed and scanning continues.
					return false;
				} else {
					// Sliding off runs the same stop steps as a lift but does not increment
					// countadds.
					bAnim.stop();
					ivWave.setBackgroundResource(R.drawable.wave_on);
					bAnimHB.stop();
					ivHeartBeat.setBackgroundResource(R.drawable.heart);
					isScanning = false;
					ivScanner.clearAnimation();
					anim.cancel();
					if (!compChk) {
						infotv.setText(getString(R.string.interupted));
						tvSys.setText(String.format("%03d", 0));
						tvDiaSys.setText(String.format("%02d", 0));
						tvHb.setText(String.format("%02d", 0));
					}

					return true;

				}
			}
			return false;
		}
	}

	class onSoundClickListner implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (prefs.getBoolean("sound", true)) {

				ivSound.setImageResource(R.drawable.mute);
				prefs.edit().putBoolean("sound", false).commit();

			} else {
				ivSound.setImageResource(R.drawable.sound);
				prefs.edit().putBoolean("sound", true).commit();

			}
		}
	}

	class onAnimationListener implements AnimationListener {

		private final ImageView iv;
		private final Vibrator vibe;
		private final long[] pattern;

		onAnimationListener(final ImageView iv, final Vibrator vibe,
				final long[] pattern) {
			this.iv = iv;
			this.vibe = vibe;
			this.pattern = pattern;

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			iv.setVisibility(View.GONE);
			ivPrint.setVisibility(View.GONE);
			// A sweep stopped early by a lift or slide-off ends with fewer than five repeats, so
			// only the error sound plays and the tick loop stops via isProcRun.
			if (count < 5) {
				playSound(R.raw.error);
				isProcRun = false;
			} else {

				// Example: index 4 shows 118, 78 and 82; %02d pads only values under 10, so
				// three-digit values print in full.
				int i = new Random().nextInt(sys.length);
				tvSys.setText(String.format("%02d", sys[i]));
				tvDiaSys.setText(String.format("%02d", dia[i]));
				tvHb.setText(String.format("%02d", hb[i]));
				compChk = true;
				infotv.setText("Scan Successful ...!");
				playSound(R.raw.anal);
				// likeus moves from 0 to 1 to 2 over successful scans, then stays at 2.
				if (prefs.getInt("likeus", 0) == 0) {
					prefs.edit().putInt("likeus", 1).commit();
				} else if (prefs.getInt("likeus", 0) == 1) {
					prefs.edit().putInt("likeus", 2).commit();
				}

				bAnim.stop();
				ivWave.setBackgroundResource(R.drawable.wave_on);
				bAnimHB.stop();
				ivHeartBeat.setBackgroundResource(R.drawable.heart);
				isProcRun = false;
				// Loading here leads, through onAdLoaded, to the ad being shown right after a
				// successful scan.
				requestNewInterstitial();
				
			}

		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			if (prefs.getBoolean("vibrate", true)) {
				// A repeat index of -1 plays the pattern once without looping.
				vibe.vibrate(pattern, -1);
			}
			count = count + 1;
			playSound(R.raw.tick);
		}

		@Override
		public void onAnimationStart(Animation animation) {
			if (prefs.getBoolean("vibrate", true)) {
				vibe.vibrate(pattern, -1);
			}
			playSound(R.raw.init);
			ivPrint.setVisibility(View.VISIBLE);
			// Reset at each start so the count reflects only this sweep's repeats.
			count = 0;
		}

	}

	
	/**
	 * Only onAdLoaded acts; it shows the ad as soon as a load finishes.
	 */
	class onAdListner implements InterstitialAdListener{
		@Override
		public void onInterstitialDisplayed(Ad ad) {
			
		}
		@Override
		public void onInterstitialDismissed(Ad ad) {
			
		}
		@Override
		public void onError(Ad ad, AdError error) {
			
		}
		@Override
		public void onAdLoaded(Ad ad) {
			displayInterstitial();
		}
		@Override
		public void onAdClicked(Ad ad) {
			
		}
		@Override
		public void onLoggingImpression(Ad ad) {
			
		}
	}

	class soundOnCompeleteListener implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(final MediaPlayer MP) {
			// Frees the player created in playSound once its sound has played.
			MP.release();

		}
	}

	class onVibrateClickListner implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Flips the stored flag and swaps the icon; commit writes the change synchronously.
			if (prefs.getBoolean("vibrate", true)) {

				ivVibrate.setImageResource(R.drawable.viration_off);
				prefs.edit().putBoolean("vibrate", false).commit();
			} else {

				ivVibrate.setImageResource(R.drawable.viration);
				prefs.edit().putBoolean("vibrate", true).commit();
			}
		}
	}

	/**
	 * Opens the app's store listing, falling back from the market scheme to the web URL when no
	 * store app is present.
	 */
	class onClickYesVote implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String appUrl = getPackageName();

			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUrl)));
			} catch (android.content.ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
						+ appUrl)));

			}
		}
	}

	/**
	 * Cancels the AlertDialog given at construction, not necessarily the one passed to onClick.
	 */
	class onClickVoteCancel implements android.content.DialogInterface.OnClickListener {
		private final AlertDialog alertDialog;

		onClickVoteCancel(final AlertDialog alertDialog) {
			this.alertDialog = alertDialog;
		}

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			this.alertDialog.cancel();

		}
	}

	/**
	 * Custom untitled dialog offering exit or rating; touches outside it do not close it.
	 */
	private final void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.popup_rate);
		dialog.setCanceledOnTouchOutside(false);
		final Button btnExit = dialog.findViewById(R.id.btn_exit);
		final View btnRate = dialog.findViewById(R.id.btn_rate);

		btnExit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// Dismissing before finish closes the dialog window together with the activity.
				ScannerActivity.this.finish();
			}
		});

		btnRate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final String appUrl = getPackageName();

				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + appUrl)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
							+ appUrl)));
				}

			}
		});

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		showExitDialog();

	}

}
