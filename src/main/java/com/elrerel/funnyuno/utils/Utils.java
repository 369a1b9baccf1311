/*
 * Holds the preference keys for per-level game counts and wins, a static SharedPreferences handle
 * set by init, the custom font, a toast helper and a recursive font setter.
 */
package com.elrerel.funnyuno.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;

/**
 * Shared preferences keys and access, and the app's custom font.
 */
public class Utils {

	public static final String NORMAL_GAMES_COUNT = "normal games count";
	public static final String NORMAL_GAMES_WON = "normal games won";
	public static final String MEDIUM_GAMES_COUNT = "medium games count";
	public static final String MEDIUM_GAMES_WON = "medium games won";
	public static final String HARD_GAMES_COUNT = "hard games count";
	public static final String HARD_GAMES_WON = "hard games won";

	public static final Typeface CUSTOM_FONT = Typeface.create("casual", Typeface.NORMAL);

	/**
	 * Null until init runs. isMusicOn calls init itself, but other readers rely on it having been
	 * called first.
	 */
	public static SharedPreferences sharedPrefs;

	public static void init(Context context) {
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean isMusicOn(Context context) {
		init(context);
		// Music counts as on when the preference was never stored.
		return sharedPrefs.getBoolean("music on", true);
	}

	public static void showToast(Context context, int stringId) {
		// Shows for 2000 ms in CUSTOM_FONT at size 18.
		SuperToast.createDarkSuperToast(context, context.getString(stringId), 2000,
				android.R.style.Animation_Translucent, CUSTOM_FONT, SuperToast.BACKGROUND_UNO, 18).show();
	}

	/** Sets CUSTOM_FONT on every TextView under the view. */
	public static void overrideFonts(Context context, View view) {
		// Groups are searched first, so every nested TextView gets the font, including subclasses
		// such as Button and EditText.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				overrideFonts(context, group.getChildAt(i));
			}
		} else if (view instanceof TextView) {
			((TextView) view).setTypeface(CUSTOM_FONT);
		}
	}
}
