/*
 * Starts the menu from the package's launcher intent before each test, then checks where each
 * button leads and that back closes the menu only after yes.
 */
package com.elrerel.funnyuno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.elrerel.funnyuno.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainMenuActivityTest extends ScreenTest {

	private MainMenuActivity menu;

	@Before
	public void startFromLauncher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launch intent requires the manifest to mark the menu as the launcher
		// screen.
		menu = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void gameButtonOpensLevelChoice() throws Exception {
		menu.findViewById(R.id.mainMenuGameButton).performClick();
		// started gives the menu's next intent, which start then resolves and runs.
		assertTrue(start(started(menu)) instanceof PreGameActivity);
	}

	@Test
	public void optionsButtonOpensHelpInCustomFont() throws Exception {
		menu.findViewById(R.id.mainMenuOptionsButton).performClick();
		HelpActivity help = start(started(menu));
		assertEquals(help.getString(R.string.help_text), text(help, R.id.helpText));
		// assertSame checks for the very CUSTOM_FONT object, not just an equal font.
		assertSame(Utils.CUSTOM_FONT, ((TextView) help.findViewById(R.id.helpText)).getTypeface());
	}

	@Test
	public void scoreboardButtonAsksNewOrLoad() throws Exception {
		menu.findViewById(R.id.mainMenuScoreboardButton).performClick();
		// The scoreboard dialog maps no to a new scoreboard and yes to loading one.
		clickDialog(R.id.alertDialogNegativeButton);
		assertTrue(start(started(menu)) instanceof PreScoreboardActivity);
		menu.findViewById(R.id.mainMenuScoreboardButton).performClick();
		clickDialog(R.id.alertDialogPositiveButton);
		assertTrue(start(started(menu)) instanceof LoadScoreboardActivity);
	}

	@Test
	public void backFinishesOnlyOnYes() {
		menu.onBackPressed();
		// No keeps the activity running; only yes finishes it.
		clickDialog(R.id.alertDialogNegativeButton);
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		clickDialog(R.id.alertDialogPositiveButton);
		assertTrue(menu.isFinishing());
	}
}
