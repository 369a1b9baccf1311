package com.elrerel.funnyuno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.elrerel.funnyuno.utils.Utils;
import com.elrerel.ultimateuno.models.ComputerPlayer.ComputerPlayerMode;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityTest extends ScreenTest {

	private static Intent levelChosen(int buttonId) throws Exception {
		Activity preGame = start(new Intent("com.elrerel.funnyuno.PRE_GAME"));
		preGame.findViewById(buttonId).performClick();
		return started(preGame);
	}

	@Test
	public void hardLevelGameLeftOnBackYesCountsAsLost() throws Exception {
		Intent intent = levelChosen(R.id.preGameHardButton);
		assertEquals(GameActivity.HARD_MODE, intent.getIntExtra(GameActivity.COMPUTER_PLAYER_MODE, -1));
		GameActivity game = start(intent);
		assertEquals(1, ((ViewGroup) game.findViewById(R.id.surface)).getChildCount());
		game.onBackPressed();
		clickDialog(R.id.alertDialogPositiveButton);
		assertTrue(game.isFinishing());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(game);
		assertEquals(1, prefs.getInt(Utils.HARD_GAMES_COUNT, -1));
		assertEquals(0, prefs.getInt(Utils.HARD_GAMES_WON, -1));
	}

	@Test
	public void closeGameCountsGamesAndWinsPerLevel() {
		Utils.sharedPrefs = null;
		Activity activity = Robolectric.setupActivity(Activity.class);
		new ActionInterfaceAndroid(activity).closeGame(true, ComputerPlayerMode.NORMAL);
		new ActionInterfaceAndroid(activity).closeGame(false, ComputerPlayerMode.NORMAL);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		assertEquals(2, prefs.getInt(Utils.NORMAL_GAMES_COUNT, -1));
		assertEquals(1, prefs.getInt(Utils.NORMAL_GAMES_WON, -1));
		assertEquals(-1, prefs.getInt(Utils.MEDIUM_GAMES_COUNT, -1));
	}
}
