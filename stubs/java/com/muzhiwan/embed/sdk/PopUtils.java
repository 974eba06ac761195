/*
 * Stand-in for the store SDK's pop window (com.muzhiwan.embed), which no registry serves. It shows
 * nothing: it logs the window's set-up, showing and hiding.
 */
package com.muzhiwan.embed.sdk;

import android.app.Activity;
import android.util.Log;

public class PopUtils
{
	private static final String TAG = "PopUtils";

	public static void xiaozemaliya(Activity activity)
	{
		Log.i(TAG, "pop window set up for " + activity.getPackageName());
	}

	public static void showWindow(Activity activity)
	{
		Log.i(TAG, "pop window shown");
	}

	public static void hideWindow(Activity activity)
	{
		Log.i(TAG, "pop window hidden");
	}
}
