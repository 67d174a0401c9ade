/*
 * Stand-in for the install-attribution SDK's install callback (com.fm.openinstall), which no
 * reachable registry serves. OpenInstall.getInstall hands the install data to onInstall.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);
}
