/*
 * Runs the libGDX game in a full-screen Android activity with a banner ad and an interstitial ad.
 * onCreate reads the difficulty from the launching intent. It builds UltimateUNO with the matching
 * ComputerPlayer mode and the music setting, and attaches an ActionInterfaceAndroid so the game
 * can report finished games back. It then places the game view inside the main layout. Back opens
 * a confirmation dialog whose yes button exits and disposes the game before finishing, onPause
 * cancels that dialog if it is still open, and onDestroy tries to show the interstitial.
 */
package com.elrerel.funnyuno;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.elrerel.funnyuno.custom.MyAlertDialog;
import com.elrerel.funnyuno.utils.Utils;
import com.elrerel.ultimateuno.UltimateUNO;
import com.elrerel.ultimateuno.models.ComputerPlayer;

public class GameActivity extends AndroidApplication {

	private UltimateUNO game;
	private MyAlertDialog exitAlertDialog;
	private LinearLayout adViewRoot;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	private ActionInterfaceAndroid actionInterface;

	/**
	 * Intent extra key for one of the three int mode constants below, so launchers must put an int
	 * under this key.
	 */
	public static final String COMPUTER_PLAYER_MODE = "player mode";
	public static final int NORMAL_MODE = 0;
	public static final int MEDIUM_MODE = 1;
	public static final int HARD_MODE = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("lifecycle", "GameActivity - onCreate");
		super.onCreate(savedInstanceState);
		// Window features and flags are set before setContentView, because requestWindowFeature
		// must come before content is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		RelativeLayout mainLayout = new RelativeLayout(this);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The int extra is mapped onto a ComputerPlayer mode, for example 1 selects MEDIUM.
		int computerPlayerMode = getIntent().getExtras().getInt(
				COMPUTER_PLAYER_MODE);

		if (computerPlayerMode == NORMAL_MODE) {
			game = new UltimateUNO(ComputerPlayer.ComputerPlayerMode.NORMAL,
					Utils.isMusicOn(this));
		} else if (computerPlayerMode == MEDIUM_MODE) {
			game = new UltimateUNO(ComputerPlayer.ComputerPlayerMode.MEDIUM,
					Utils.isMusicOn(this));
		} else if (computerPlayerMode == HARD_MODE) {
			game = new UltimateUNO(ComputerPlayer.ComputerPlayerMode.HARD,
					Utils.isMusicOn(this));
		}
		actionInterface = new ActionInterfaceAndroid(this);
		game.setActionInterface(actionInterface);
		// initializeForView returns the rendering view without making it the content, so it can be
		// added inside the layout that also holds the banner.
		View gameView = initializeForView(game, false);
		setContentView(R.layout.main);
		((RelativeLayout) findViewById(R.id.surface)).addView(gameView);


		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("")
				.build();
		mAdView.loadAd(adRequest);

		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("")
				.build());

	}

	public void showInterstitialAd() {
		// When no interstitial is ready, a new load is started so that a later call may find one.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			Log.d("myTag", "show ad");
		} else {
			Log.d("myTag", "The interstitial wasn't loaded yet.");
			// Load ads into Interstitial Ads
			mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("")
					.build());

		}
	}

	@Override
	protected void onDestroy() {
		Log.i("lifecycle", "GameActivity - onDestroy");
		// Called before super.onDestroy, while the activity still exists.
		showInterstitialAd();
		Log.d("DEBUG", "show interstitial");

		super.onDestroy();
	}

	@Override
	protected void onPause() {

		Log.i("lifecycle", "GameActivity - onPause");
		super.onPause();
		// The exit dialog is cancelled so that it does not outlive the paused window.
		if (exitAlertDialog != null && exitAlertDialog.isShowing()) {
			exitAlertDialog.cancel();
		}
	}

	@Override
	protected void onStart() {
		Log.i("lifecycle", "GameActivity - onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.i("lifecycle", "GameActivity - onStop");
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// A new dialog is built on each press and kept in the field so that onPause and the button
		// listeners can reach it.
		exitAlertDialog = new MyAlertDialog(this);
		exitAlertDialog.setTitleOfAlertDialog(R.string.alert_dialog_are_you_sure);
		exitAlertDialog.setNegativeButton(R.string.alert_dialog_no,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						exitAlertDialog.cancel();
					}
				});
		exitAlertDialog.setPositiveButton(R.string.alert_dialog_yes,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The game is exited and disposed before finish, so it stops before the
						// activity closes.
						game.exit();
						game.dispose();
						exitAlertDialog.cancel();
						finish();
					}
				});
		exitAlertDialog.show();
	}

}
