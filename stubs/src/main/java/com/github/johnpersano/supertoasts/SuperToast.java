package com.github.johnpersano.supertoasts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

/**
 * Stand-in for the app's own variant of the SuperToast library, served nowhere: shows the text as
 * a plain Android Toast.
 */
public class SuperToast {

	public static final int BACKGROUND_UNO = 0xFFD32F2F;

	private final Toast toast;

	private SuperToast(Toast toast) {
		this.toast = toast;
	}

	public static SuperToast createDarkSuperToast(Context context, String text, int durationMs, int animation,
			Typeface typeface, int background, int textSize) {
		return new SuperToast(Toast.makeText(context, text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
	}

	public void show() {
		toast.show();
	}
}
