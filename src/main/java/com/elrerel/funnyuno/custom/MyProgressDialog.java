/*
 * Builds a Dialog from its progress layout and puts the given message in its text view, both in
 * the constructor.
 */
package com.elrerel.funnyuno.custom;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elrerel.funnyuno.R;

/**
 * A dialog showing a spinner beside the message.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context, String message) {
		super(context);
		setContentView(R.layout.my_progress_dialog);
		((TextView) findViewById(R.id.progressDialogMessage)).setText(message);
	}
}
