/*
 * Stand-in for the install-attribution SDK's wake-up callback (com.fm.openinstall), which no
 * reachable registry serves. OpenInstall.getWakeUp hands the wake-up data to onWakeUp.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);
}
