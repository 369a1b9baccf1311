/*
 * Connects the game framework's ActionInterface to Android. Of its callbacks only closeGame has a
 * body: it stores game and win counts per difficulty in the shared preferences held by Utils, and
 * uses the activity given at construction to set those preferences up when needed.
 */
package com.elrerel.funnyuno;

import android.app.Activity;

import com.elrerel.funnyuno.utils.Utils;
import com.elrerel.ultimateuno.framework.ActionInterface;
import com.elrerel.ultimateuno.models.ComputerPlayer;

public class ActionInterfaceAndroid implements ActionInterface {

	/**
	 * Kept so that closeGame can pass a Context to Utils.init when the preferences are not yet
	 * loaded.
	 */
	private Activity activity;
	public ActionInterfaceAndroid(Activity activity){
		this.activity = activity;
	}
	@Override
	public void showToast(CharSequence toastMessage) {

	}

	@Override
	public void showAlertBox(String alertBoxTitle, String alertBoxMessage,
			String alertBoxButtonText) {

	}

	@Override
	public boolean startGame() {
		return false;
	}

	@Override
	public void showAlertDialog() {
	}

	@Override
	public void closeGame(boolean isWon, ComputerPlayer.ComputerPlayerMode gameType) {
		String gameCountKey = "";
		String gameWonKey = "";
		
		if (gameType == ComputerPlayer.ComputerPlayerMode.NORMAL){
			gameCountKey = Utils.NORMAL_GAMES_COUNT;
			gameWonKey = Utils.NORMAL_GAMES_WON;
		}
		else if (gameType == ComputerPlayer.ComputerPlayerMode.MEDIUM){
			gameCountKey = Utils.MEDIUM_GAMES_COUNT;
			gameWonKey = Utils.MEDIUM_GAMES_WON;
		}
		else if (gameType == ComputerPlayer.ComputerPlayerMode.HARD){
			gameCountKey = Utils.HARD_GAMES_COUNT;
			gameWonKey = Utils.HARD_GAMES_WON;
		}
		
		// The preferences stay null until some screen initializes Utils, so they are set up here
		// before the first read.
		if (Utils.sharedPrefs == null){
			Utils.init(activity);
		}
		int currentGameCount = Utils.sharedPrefs.getInt(gameCountKey, 0);
		int currentWinCount = Utils.sharedPrefs.getInt(gameWonKey, 0);
		
		currentGameCount += 1;
		if (isWon){
			currentWinCount += 1;
		}
		// Both counters are read before either is written, so a loss after 3 games and 1 win
		// stores 4 and 1.
		Utils.sharedPrefs.edit().putInt(gameCountKey, currentGameCount).commit();
		Utils.sharedPrefs.edit().putInt(gameWonKey, currentWinCount).commit();
	}

}
