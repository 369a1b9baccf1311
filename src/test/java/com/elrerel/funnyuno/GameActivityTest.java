/*
 * Drives a hard game from the level screen until it is left, and checks that closing games updates
 * the per-level count and win preferences.
 */
package com.elrerel.funnyuno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.elrerel.funnyuno.utils.Utils;
import com.elrerel.ultimateuno.models.ComputerPlayer.ComputerPlayerMode;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityTest extends ScreenTest {

	@Test
	public void hardLevelGameLeftOnBackYesCountsAsLost() throws Exception {
		Activity preGame = start(new Intent("com.elrerel.funnyuno.PRE_GAME"));
		preGame.findViewById(R.id.preGameHardButton).performClick();
		Intent intent = started(preGame);
		assertEquals(GameActivity.HARD_MODE, intent.getIntExtra(GameActivity.COMPUTER_PLAYER_MODE, -1));
		GameActivity game = start(intent);
		// The game's view is the surface's only child.
		assertEquals(1, ((ViewGroup) game.findViewById(R.id.surface)).getChildCount());
		game.onBackPressed();
		// Yes on the back dialog leaves the game as lost: the hard count becomes 1 and hard wins
		// 0, with -1 as the unset default.
		clickDialog(R.id.alertDialogPositiveButton);
		assertTrue(game.isFinishing());
		assertEquals(1, Utils.sharedPrefs.getInt(Utils.HARD_GAMES_COUNT, -1));
		assertEquals(0, Utils.sharedPrefs.getInt(Utils.HARD_GAMES_WON, -1));
	}

	@Test
	public void closeGameCountsGamesAndWinsPerLevel() {
		// Clearing the handle makes the assertions below pass only if closeGame sets up the
		// preferences itself.
		Utils.sharedPrefs = null;
		ActionInterfaceAndroid actionInterface = new ActionInterfaceAndroid(Robolectric.setupActivity(Activity.class));
		actionInterface.closeGame(true, ComputerPlayerMode.NORMAL);
		actionInterface.closeGame(false, ComputerPlayerMode.NORMAL);
		assertEquals(2, Utils.sharedPrefs.getInt(Utils.NORMAL_GAMES_COUNT, -1));
		assertEquals(1, Utils.sharedPrefs.getInt(Utils.NORMAL_GAMES_WON, -1));
		// One win and one loss at NORMAL give a count of 2 and 1 win, while the MEDIUM count stays
		// unset.
		assertEquals(-1, Utils.sharedPrefs.getInt(Utils.MEDIUM_GAMES_COUNT, -1));
	}
}
