/*
 * Keeps one lazily created instance holding a private SharedPreferences store.
 */
package com.garrolix.core;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
	private String prefsName = "jetsun.sportsapp";
	private static AppPreferences instance = null;
	private static SharedPreferences preferences;
	private static Context context;

	private AppPreferences() {
		preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

	}

	public static AppPreferences getInstance(Context ctx) {
		// Set before construction because the constructor reads it; later calls overwrite it, but
		// only the first call's context opens the store.
		context = ctx;
		if (instance == null)
			instance = new AppPreferences();
		return instance;
	}

	

}
