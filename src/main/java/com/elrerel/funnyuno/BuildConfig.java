package com.elrerel.funnyuno;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
