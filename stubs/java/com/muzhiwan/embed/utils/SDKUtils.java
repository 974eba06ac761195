/*
 * Stand-in for the store SDK's utilities (com.muzhiwan.embed), which no registry serves: its crash
 * handler logs an uncaught exception and hands it to the handler it replaced.
 */
package com.muzhiwan.embed.utils;

import android.content.Context;
import android.util.Log;

public class SDKUtils
{
	public static void setUnCaughtHandler(Context context)
	{
		final Thread.UncaughtExceptionHandler replaced = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{
			@Override
			public void uncaughtException(Thread thread, Throwable e)
			{
				Log.e("SDKUtils", "crash in " + thread.getName(), e);
				if (replaced != null)
					replaced.uncaughtException(thread, e);
			}
		});
	}
}
