package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

/**
 * Stand-in for libGDX's Android host and renderer, which can't run GL here: it creates the game
 * and hands back a plain View in place of the game's drawing surface.
 */
public class AndroidApplication extends Activity {

	public View initializeForView(ApplicationListener listener, boolean useGL20) {
		listener.create();
		return new View(this);
	}
}
