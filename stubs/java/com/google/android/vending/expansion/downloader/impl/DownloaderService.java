/*
 * Stand-in for the Play downloader library's DownloaderService, which no registry serves. Its
 * licence server, Google Play, can't be had: the stand-in for it always refuses, so a started
 * service logs that the download failed unlicensed and stops itself. It downloads nothing.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {

    private static final String TAG = "LVLDL";

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null here; the library's service returns its messenger's binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!requestLicence(getPublicKey(), getSALT())) {
            Log.w(TAG, "download failed: unlicensed");
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /** The licence server's stand-in: it refuses every request. */
    private static boolean requestLicence(String publicKey, byte[] salt) {
        return false;
    }
}
