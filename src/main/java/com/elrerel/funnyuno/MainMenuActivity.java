/*
 * Main menu with three image buttons that open other screens through implicit intent actions: game
 * setup, help, and a scoreboard dialog that offers a new scoreboard or loading a saved one. Back
 * opens a yes/no exit dialog. onPause cancels whichever of the two dialogs is still showing so
 * that neither outlives the paused screen.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.elrerel.funnyuno.custom.MyAlertDialog;

public class MainMenuActivity extends Activity {

	private ImageButton buttonScoreboard, buttonOptions, buttonGame; 
	private MyAlertDialog exitAlertDialog;
	private MyAlertDialog startScoreboardAlertDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.i("lifecycle", "MainMenuActivity - onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_main);

		buttonScoreboard = findViewById(R.id.mainMenuScoreboardButton);
		buttonGame = findViewById(R.id.mainMenuGameButton);
		buttonOptions = findViewById(R.id.mainMenuOptionsButton);

		// set buttons listeners
		buttonScoreboard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is built again on each tap and kept in the field so that onPause can
				// cancel it.
				startScoreboardAlertDialog = new MyAlertDialog(MainMenuActivity.this);
				startScoreboardAlertDialog.setTitleOfAlertDialog(R.string.main_menu_start_scoreboard);
				startScoreboardAlertDialog.setNegativeButton(R.string.main_menu_new, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Screens are started by action string, so each action here must be
						// matched by an intent filter in the app manifest.
						Intent intent = new Intent("com.elrerel.funnyuno.PRE_SCOREBOARD");
						startActivity(intent);
						startScoreboardAlertDialog.cancel();
					}
				});
				startScoreboardAlertDialog.setPositiveButton(R.string.main_menu_load, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent("com.elrerel.funnyuno.LOAD_SCOREBOARD");
						startActivity(intent);
						startScoreboardAlertDialog.cancel();
					}
				});
				startScoreboardAlertDialog.show();
			}
		});
		buttonGame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent("com.elrerel.funnyuno.PRE_GAME");
				startActivity(intent);
			}
		});
		buttonOptions.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent("com.elrerel.funnyuno.HELP");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onPause() {
		Log.i("lifecycle", "MainMenuActivity - onPause");
		super.onPause();
		if (exitAlertDialog != null && exitAlertDialog.isShowing()) {
			exitAlertDialog.cancel();
		}
		if (startScoreboardAlertDialog != null && startScoreboardAlertDialog.isShowing()) {
			startScoreboardAlertDialog.cancel();
		}
	}

	@Override
	public void onBackPressed() {
		// Follows the same confirm-before-exit pattern as the game screen, but yes only finishes
		// this activity.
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
						// The dialog is cancelled before finish so that its window does not stay
						// attached to a closing activity.
						exitAlertDialog.cancel();
						finish();
					}
				});
		exitAlertDialog.show();
	}
}
