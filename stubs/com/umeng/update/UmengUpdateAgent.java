/*
 * Stand-in for the update check service, which is not rebuilt: it logs and finds no update.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	private static final String TAG = "UmengUpdateAgent";

	public static void update(Context context) {
		Log.d(TAG, "update check: no update");
	}

	/**
	 * Umeng limits checks to Wi-Fi; this stub ignores the flag.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		Log.d(TAG, "setUpdateOnlyWifi " + onlyWifi);
	}
}
