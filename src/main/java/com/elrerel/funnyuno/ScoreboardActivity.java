/*
 * Restores a scoreboard from intent extras and shows each player's total with dealer and out
 * markers. Each added round updates the totals, marks players who reach the target as out and
 * passes the deal to the next player still in. addRound, showScore and save share all the fields,
 * and save packs them into a SaveFile. The two chronometers' bases come from saved elapsed
 * milliseconds and are turned back into elapsed time on save.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import com.elrerel.funnyuno.custom.FileSaveLoad;
import com.elrerel.funnyuno.scoreboard.SaveFile;
import com.elrerel.funnyuno.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the score of a real game round by round and saves it. A new scoreboard (START MODE 1)
 * carries no saved state, so each value starts from its default.
 */
public class ScoreboardActivity extends Activity implements View.OnClickListener {

	private int numberOfPlayers, numberOfActivePlayers, playingUpToValue, indexDealingCards, roundNumber;
	private ArrayList<String> playerNames;
	private ArrayList<Integer> listOfPlayers, dealingCardIndexes, outPlayers;
	private ArrayList<int[]> listOfRounds;
	private Chronometer gameChronometer, roundChronometer;
	private EditText pointsEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scoreboard_main);
		pointsEditText = findViewById(R.id.scoreboardPoints);
		gameChronometer = findViewById(R.id.scoreboardGameTime);
		roundChronometer = findViewById(R.id.scoreboardRoundTime);

		Intent intent = getIntent();
		numberOfPlayers = intent.getIntExtra("NUMBER OF PLAYERS", 0);
		numberOfActivePlayers = intent.getIntExtra("NUMBER OF ACTIVE PLAYERS", numberOfPlayers);
		playingUpToValue = intent.getIntExtra("PLAYING UP TO", 0);
		playerNames = intent.getStringArrayListExtra("PLAYER NAMES");
		listOfPlayers = savedList(intent, "LIST OF PLAYERS");
		// A new scoreboard has no saved totals, so every player starts at 0; for three players the
		// list becomes [0, 0, 0].
		if (listOfPlayers.isEmpty()) {
			listOfPlayers.addAll(Collections.nCopies(numberOfPlayers, 0));
		}
		listOfRounds = savedList(intent, "LIST OF ROUNDS");
		indexDealingCards = intent.getIntExtra("INDEX DEALING CARDS", 0);
		dealingCardIndexes = savedList(intent, "DEALING_CARD_INDEXES");
		roundNumber = intent.getIntExtra("ROUND NUMBER", 1);
		outPlayers = savedList(intent, "OUT PLAYERS");
		// Setting the base that many milliseconds in the past makes the clock resume from the
		// saved time: a saved 90000 shows 01:30 at once.
		gameChronometer.setBase(SystemClock.elapsedRealtime() - intent.getLongExtra("GAME ELAPSED TIME", 0));
		gameChronometer.start();
		roundChronometer.setBase(SystemClock.elapsedRealtime() - intent.getLongExtra("ROUND ELAPSED TIME", 0));
		roundChronometer.start();

		findViewById(R.id.scoreboardAddRoundButton).setOnClickListener(this);
		findViewById(R.id.scoreboardSaveButton).setOnClickListener(this);
		showScore();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.scoreboardSaveButton) {
			save();
		} else {
			addRound();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> ArrayList<T> savedList(Intent intent, String key) {
		ArrayList<T> list = (ArrayList<T>) intent.getSerializableExtra(key);
		return list != null ? list : new ArrayList<T>();
	}

	@Override
	protected void onResume() {
		Utils.overrideFonts(getApplicationContext(), findViewById(android.R.id.content));
		super.onResume();
	}

	private void showScore() {
		((TextView) findViewById(R.id.scoreboardRound)).setText(getString(R.string.scoreboard_round, roundNumber));
		// Each line is prefixed with a newline and the trim below removes the first one, giving
		// one line per player with the dealer and out markers after the total.
		String players = "";
		for (int i = 0; i < numberOfPlayers; i++) {
			players += "\n" + playerNames.get(i) + ": " + listOfPlayers.get(i);
			if (i == indexDealingCards) {
				players += " (" + getString(R.string.scoreboard_deals) + ")";
			}
			if (outPlayers.contains(i)) {
				players += " (" + getString(R.string.scoreboard_out) + ")";
			}
		}
		((TextView) findViewById(R.id.scoreboardPlayers)).setText(players.trim());
	}

	/** Takes one number for each active player, in order; players who are out get 0. */
	private void addRound() {
		String[] points = pointsEditText.getText().toString().split(",");
		int[] round = new int[numberOfPlayers];
		try {
			// The count must match the active players: with three active, "5" is refused. A wrong
			// count and a non-number end in the same toast and leave the state unchanged.
			if (points.length != numberOfActivePlayers) {
				throw new NumberFormatException();
			}
			int pointIndex = 0;
			for (int i = 0; i < numberOfPlayers; i++) {
				// Points go in order to players who are not out, so the players who are out get
				// the array's default 0 and keep their total.
				if (!outPlayers.contains(i)) {
					round[i] = Integer.parseInt(points[pointIndex++].trim());
				}
			}
		} catch (NumberFormatException e) {
			Utils.showToast(getApplicationContext(), R.string.scoreboard_points_error);
			return;
		}
		listOfRounds.add(round);
		dealingCardIndexes.add(indexDealingCards);
		for (int i = 0; i < numberOfPlayers; i++) {
			listOfPlayers.set(i, listOfPlayers.get(i) + round[i]);
			// A player is marked out only in the first round their total reaches the target. With
			// target 100, totals 30, 120, 0 put index 1 out and active falls to 2.
			if (!outPlayers.contains(i) && listOfPlayers.get(i) >= playingUpToValue) {
				outPlayers.add(i);
				numberOfActivePlayers--;
			}
		}
		// Searches forward from the current dealer, wrapping around, for the first player not out;
		// from dealer 0 with index 1 out, the deal goes to 2. If everyone is out, no step matches
		// and the dealer stays.
		for (int step = 1; step <= numberOfPlayers; step++) {
			int next = (indexDealingCards + step) % numberOfPlayers;
			if (!outPlayers.contains(next)) {
				indexDealingCards = next;
				break;
			}
		}
		roundNumber++;
		roundChronometer.setBase(SystemClock.elapsedRealtime());
		pointsEditText.setText("");
		showScore();
	}

	/** Saves as dd_MM_yyyy_HH:mm:ss.bin, the name the load screen labels. */
	private void save() {
		long now = SystemClock.elapsedRealtime();
		SaveFile saveFile = new SaveFile(numberOfPlayers, numberOfActivePlayers, playingUpToValue, playerNames,
				listOfPlayers, listOfRounds, indexDealingCards, dealingCardIndexes, now - gameChronometer.getBase(),
				now - roundChronometer.getBase(), roundNumber, outPlayers);
		String fileName = new SimpleDateFormat("dd_MM_yyyy_HH:mm:ss", Locale.US).format(new Date()) + ".bin";
		try {
			FileSaveLoad.save(saveFile, fileName, getApplicationContext());
			Utils.showToast(getApplicationContext(), R.string.scoreboard_saved);
		} catch (IOException e) {
			e.printStackTrace();
			Utils.showToast(getApplicationContext(), R.string.scoreboard_save_error);
		}
	}
}
