/*
 * Wraps a Dialog whose layout is set in the constructor, so both buttons exist before callers set
 * their text and click listeners through setButton.
 */
package com.elrerel.funnyuno.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.elrerel.funnyuno.R;

/**
 * A dialog with a title and a negative and a positive button.
 */
public class MyAlertDialog extends Dialog {

	public MyAlertDialog(Context context) {
		super(context);
		setContentView(R.layout.my_alert_dialog);
	}

	public void setTitleOfAlertDialog(int titleId) {
		setTitle(titleId);
	}

	public void setNegativeButton(int textId, View.OnClickListener listener) {
		setButton(R.id.alertDialogNegativeButton, textId, listener);
	}

	public void setPositiveButton(int textId, View.OnClickListener listener) {
		setButton(R.id.alertDialogPositiveButton, textId, listener);
	}

	/**
	 * The listener is the button's only click action, and nothing here dismisses the dialog, so a
	 * listener has to do that itself if it is needed.
	 */
	private void setButton(int buttonId, int textId, View.OnClickListener listener) {
		Button button = findViewById(buttonId);
		button.setText(textId);
		button.setOnClickListener(listener);
	}
}
