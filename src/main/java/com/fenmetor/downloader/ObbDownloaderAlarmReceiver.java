package com.fenmetor.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the downloader's alarm and starts the downloader service.
 */
public class ObbDownloaderAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
            // The alarm intent is not passed on: the service always gets a bare explicit intent.
            context.startService(new Intent(context, ObbDownloaderService.class));
    }
}
