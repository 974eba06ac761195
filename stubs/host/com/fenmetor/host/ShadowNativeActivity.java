/*
 * Stand-in for the host's android.app.NativeActivity under Robolectric, which has no support for
 * it. Only onCreate is replaced: it loads the library that the activity's android.app.lib_name
 * meta-data names, as NativeActivity does, and runs Activity.onCreate.
 */
package com.fenmetor.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity
{
	@RealObject
	private NativeActivity nativeActivity;

	@Implementation
	protected void onCreate(Bundle savedInstanceState)
	{
		ActivityInfo info;
		try {
			info = nativeActivity.getPackageManager().getActivityInfo(
					nativeActivity.getComponentName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Error getting activity info", e);
		}
		String libName = "main";
		if (info.metaData != null)
			libName = info.metaData.getString(NativeActivity.META_DATA_LIB_NAME, libName);
		System.loadLibrary(libName);
		// Unlike NativeActivity, no native code is started: only the library is loaded and
		// Activity.onCreate runs.
		reflector(ActivityReflector.class, nativeActivity).onCreate(savedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector
	{
		@Direct
		void onCreate(Bundle savedInstanceState);
	}
}
