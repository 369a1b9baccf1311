/*
 * Shows the static help layout and, on each resume, applies the app's custom fonts to the views
 * under the content root through Utils.overrideFonts.
 */
package com.elrerel.funnyuno;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.elrerel.funnyuno.utils.Utils;

public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.i("lifecycle", "HelpActivity - onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_main);
	}

	@Override
	protected void onResume() {
		Utils.overrideFonts(getApplicationContext(), findViewById(android.R.id.content));
		super.onResume();
	}
	
	
}
