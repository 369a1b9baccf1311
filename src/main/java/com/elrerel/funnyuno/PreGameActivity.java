/*
 * Shows three level buttons. Each click starts GameActivity with that level's mode in the
 * COMPUTER_PLAYER_MODE extra, and onResume puts the custom font on the screen's text.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrerel.funnyuno.utils.Utils;

/**
 * Chooses the computer's level and starts the game at it.
 */
public class PreGameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre_game_main);
		setModeButton(R.id.preGameNormalButton, GameActivity.NORMAL_MODE);
		setModeButton(R.id.preGameMediumButton, GameActivity.MEDIUM_MODE);
		setModeButton(R.id.preGameHardButton, GameActivity.HARD_MODE);
	}

	/**
	 * The mode is captured as a final parameter, so each listener keeps its own level. The
	 * activity does not finish itself when the game starts.
	 */
	private void setModeButton(int buttonId, final int computerPlayerMode) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PreGameActivity.this, GameActivity.class);
				intent.putExtra(GameActivity.COMPUTER_PLAYER_MODE, computerPlayerMode);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		Utils.overrideFonts(getApplicationContext(), findViewById(android.R.id.content));
		super.onResume();
	}
}
