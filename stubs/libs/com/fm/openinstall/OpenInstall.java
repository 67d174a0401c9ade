/*
 * Stand-in for the install-attribution SDK (com.fm.openinstall), which no reachable registry
 * serves. There is no attribution service on this machine, so an install carries no channel and
 * no data, and a wake-up carries the query of the link that opened the app. Answers are posted to
 * the main thread, as the service answers asynchronously.
 */
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private OpenInstall() {
    }

    /**
     * Reports the install's attribution to adapter on the main thread: an empty channel and empty
     * data, since no install link was recorded for this device.
     */
    public static void getInstall(final AppInstallAdapter adapter) {
        if (adapter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    /**
     * Reports the wake-up data of intent to adapter on the main thread when the intent carries a
     * link (its data URI); the link's query string is the data. An intent without a link reports
     * nothing.
     */
    public static void getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        final String query = uri.getQuery();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onWakeUp(new AppData("", query));
            }
        });
    }
}
