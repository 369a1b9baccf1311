/*
 * Shared Robolectric helpers that start the activity an intent resolves to, take an activity's
 * next launched intent, click dialog buttons, read text and toasts, and read or tap the load
 * screen's first row.
 */
package com.elrerel.funnyuno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/** Starts the activity that the manifest resolves the intent to, as Android does. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) throws Exception {
		// resolveActivity finds the manifest entry for an action or launcher intent. setup runs
		// create, start and resume, so fonts set in onResume are already in place.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
	}

	static Intent started(Activity activity) {
		// Each call removes the intent it returns; null means nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void clickDialog(int buttonId) {
		ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void assertToast(int stringId) {
		assertEquals(RuntimeEnvironment.getApplication().getString(stringId), ShadowToast.getTextOfLatestToast());
	}

	/** Waits for the load screen's list; gives its first row's label. */
	static String firstRow(Activity load) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart, until the latest dialog stops showing. Idling the
		// main looper lets work posted from the background run.
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListView list = load.findViewById(R.id.loadGameListView);
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.loadGameName)).getText().toString();
	}

	static void tapFirstRow(Activity load) {
		((ListView) load.findViewById(R.id.loadGameListView)).performItemClick(null, 0, 0);
	}
}
