package com.fenmetor.downloader;

import android.app.Service;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class ObbDownloaderService extends DownloaderService {
	
	public static Service INJECT_SERVICE;

    // You should also modify this salt
    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	@Override
    public void onCreate() {
            super.onCreate();
            // Static handle to the most recently created service instance. It stays null until
            // onCreate has run.
            INJECT_SERVICE = this;
    }
	
    // You must use the public key belonging to your publisher account
    public String getPublicKey() {
            return ObbData.googlePlayPublicKey;
    }

    public byte[] getSALT() {
            return SALT;
    }

    /**
     * The downloader looks up the alarm receiver by class name, so renaming that class changes
     * what is returned here.
     */
    public String getAlarmReceiverClassName() {
            return ObbDownloaderAlarmReceiver.class.getName();
    }
}
