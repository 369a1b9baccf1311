/*
 * Runs the new-scoreboard form, round entry, save and load screens end to end through the
 * ScreenTest helpers. It checks toasts, intent extras and the players text after each step.
 */
package com.elrerel.funnyuno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elrerel.funnyuno.custom.MyProgressDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class ScoreboardActivityTest extends ScreenTest {

	/**
	 * Fills the form with the given names and a target of 100, then presses start; the caller
	 * checks what followed.
	 */
	private static Activity preScoreboard(String names) throws Exception {
		Activity pre = start(new Intent("com.elrerel.funnyuno.PRE_SCOREBOARD"));
		((TextView) pre.findViewById(R.id.preScoreboardNames)).setText(names);
		((TextView) pre.findViewById(R.id.preScoreboardPlayingUpTo)).setText("100");
		pre.findViewById(R.id.preScoreboardStartButton).performClick();
		return pre;
	}

	private static void addRound(Activity scoreboard, String points) {
		((TextView) scoreboard.findViewById(R.id.scoreboardPoints)).setText(points);
		scoreboard.findViewById(R.id.scoreboardAddRoundButton).performClick();
	}

	@Test
	public void newScoreboardNeedsTwoNames() throws Exception {
		// Only one non-blank name remains, so the form refuses and nothing starts.
		Activity pre = preScoreboard(" , Ana");
		assertToast(R.string.pre_scoreboard_input_error);
		assertNull(started(pre));
	}

	@Test
	public void roundsAddPointsPutPlayersOutAndPassTheDeal() throws Exception {
		Activity pre = preScoreboard("Ana, Bo, Cy");
		Intent intent = started(pre);
		assertTrue(pre.isFinishing());
		assertEquals(1, intent.getIntExtra("START MODE", 0));
		assertEquals(3, intent.getIntExtra("NUMBER OF PLAYERS", 0));
		assertEquals(100, intent.getIntExtra("PLAYING UP TO", 0));
		Activity scoreboard = start(intent);
		// One number for three active players is refused, and the totals stay at zero with the
		// first player dealing.
		addRound(scoreboard, "5");
		assertToast(R.string.scoreboard_points_error);
		assertEquals("Ana: 0 (deals)\nBo: 0\nCy: 0", text(scoreboard, R.id.scoreboardPlayers));
		// The second total reaches 100 and is out, so the deal skips that player and passes from
		// the first to the third.
		addRound(scoreboard, "30, 120, 0");
		assertEquals("Ana: 30\nBo: 120 (out)\nCy: 0 (deals)", text(scoreboard, R.id.scoreboardPlayers));
		assertEquals("Round 2", text(scoreboard, R.id.scoreboardRound));
		// With one player out, two numbers are needed. They go to the first and third players, and
		// the deal wraps back to the first.
		addRound(scoreboard, "1, 2");
		assertEquals("Ana: 31 (deals)\nBo: 120 (out)\nCy: 2", text(scoreboard, R.id.scoreboardPlayers));
	}

	@Test
	public void savedScoreboardLoadsBack() throws Exception {
		Activity scoreboard = start(started(preScoreboard("Ana, Bo, Cy")));
		addRound(scoreboard, "30, 120, 0");
		scoreboard.findViewById(R.id.scoreboardSaveButton).performClick();
		assertToast(R.string.scoreboard_saved);
		Activity load = start(new Intent("com.elrerel.funnyuno.LOAD_SCOREBOARD"));
		// The load screen labels the saved file as day.month.year. - hours:minutes:seconds.
		assertTrue(firstRow(load).matches("\\d\\d\\.\\d\\d\\.\\d{4}\\. - \\d\\d:\\d\\d:\\d\\d"));
		tapFirstRow(load);
		// No on the row dialog loads the save, giving START MODE 2.
		clickDialog(R.id.alertDialogNegativeButton);
		Intent intent = started(load);
		assertEquals(2, intent.getIntExtra("START MODE", 0));
		Activity loaded = start(intent);
		assertTrue(loaded instanceof ScoreboardActivity);
		assertEquals(text(scoreboard, R.id.scoreboardPlayers), text(loaded, R.id.scoreboardPlayers));
		assertEquals("Round 2", text(loaded, R.id.scoreboardRound));
	}

	@Test
	public void unreadableFileToastsErrorAndDeletes() throws Exception {
		// An empty file with a save-style name cannot be read back as an object.
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "16_12_2026_19:30.bin");
		file.createNewFile();
		Activity load = start(new Intent("com.elrerel.funnyuno.LOAD_SCOREBOARD"));
		assertEquals("16.12.2026. - 19:30", firstRow(load));
		tapFirstRow(load);
		clickDialog(R.id.alertDialogNegativeButton);
		// Loading it only shows an error toast and starts nothing.
		assertToast(R.string.load_screen_load_error);
		assertNull(started(load));
		tapFirstRow(load);
		// Yes deletes the file and reloads the list.
		clickDialog(R.id.alertDialogPositiveButton);
		ListView list = load.findViewById(R.id.loadGameListView);
		list.layout(0, 0, 100, 100); // the list lays out before the reload ends
		assertFalse(file.exists());
		assertToast(R.string.load_screen_file_deleted);
		// With no saves the list shows a placeholder row, and tapping it asks to save first
		// without opening a new dialog.
		assertEquals(load.getString(R.string.load_screen_no_saved_games), firstRow(load));
		tapFirstRow(load);
		assertToast(R.string.load_screen_save_game_first);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MyProgressDialog);
	}
}
