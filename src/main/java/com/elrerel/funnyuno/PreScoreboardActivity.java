/*
 * Reads a comma-separated name list and a target score. Only when both pass the checks in
 * startScoreboard does it send them to the screen resolved from the SCOREBOARD action, and then it
 * finishes itself.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elrerel.funnyuno.utils.Utils;

import java.util.ArrayList;

/**
 * Takes the player names and the "playing up to" value of a new scoreboard, then opens it.
 */
public class PreScoreboardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pre_scoreboard_main);
		findViewById(R.id.preScoreboardStartButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startScoreboard();
			}
		});
	}

	private void startScoreboard() {
		ArrayList<String> playerNames = new ArrayList<String>();
		// Pieces are trimmed and blank ones dropped: "a, , b" gives two names, while " , a" gives
		// one and is refused below.
		for (String name : ((EditText) findViewById(R.id.preScoreboardNames)).getText().toString().split(",")) {
			if (!name.trim().isEmpty()) {
				playerNames.add(name.trim());
			}
		}
		String playingUpTo = ((EditText) findViewById(R.id.preScoreboardPlayingUpTo)).getText().toString().trim();
		// The pattern takes one to nine digits with no leading zero. The largest value, 999999999,
		// fits an int, so parseInt below cannot fail; 0, 050 and an empty field are refused.
		if (playerNames.size() < 2 || !playingUpTo.matches("[1-9][0-9]{0,8}")) {
			Utils.showToast(getApplicationContext(), R.string.pre_scoreboard_input_error);
			return;
		}
		Intent intent = new Intent("com.elrerel.funnyuno.SCOREBOARD");
		intent.putExtra("START MODE", 1);
		intent.putExtra("NUMBER OF PLAYERS", playerNames.size());
		intent.putStringArrayListExtra("PLAYER NAMES", playerNames);
		intent.putExtra("PLAYING UP TO", Integer.parseInt(playingUpTo));
		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		Utils.overrideFonts(getApplicationContext(), findViewById(android.R.id.content));
		super.onResume();
	}
}
