package com.elrerel.funnyuno.custom;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog showing a spinner under the message.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context, String message) {
		super(context);
		setTitle(message);
		setContentView(new ProgressBar(context));
	}
}
