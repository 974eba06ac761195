/*
 * Checks under Robolectric that the OBB downloader service, once started, records itself in
 * ObbDownloaderService.INJECT_SERVICE, logs a refused licence under "LVLDL" and stops itself, and
 * that a broadcast to the class named by getAlarmReceiverClassName starts the service.
 */
package com.fenmetor.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ObbDownloaderTest
{
	@Test
	public void startedServiceRecordsItselfAndStopsWhenTheLicenceIsRefused()
	{
		// startCommand(0, 1) passes flags 0 and start id 1 and runs onStartCommand synchronously,
		// so the stop and the log line already exist when get returns.
		ObbDownloaderService service = Robolectric.buildService(ObbDownloaderService.class).create().startCommand(0, 1).get();
		assertSame(service, ObbDownloaderService.INJECT_SERVICE);
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertEquals("download failed: unlicensed", ShadowLog.getLogsForTag("LVLDL").get(0).msg);
	}

	@Test
	public void alarmReceiverStartsTheDownloaderService()
	{
		// The service is only built, not created, because only its receiver class name is read.
		ObbDownloaderService service = Robolectric.buildService(ObbDownloaderService.class).get();
		Application app = RuntimeEnvironment.getApplication();
		Intent alarm = new Intent().setClassName(app, service.getAlarmReceiverClassName());
		app.sendBroadcast(alarm);
		// The broadcast is delivered on the main looper, so it must be idled before the receiver
		// has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ObbDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
