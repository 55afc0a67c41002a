package com.aldevia.yuezibaodian;

import android.app.Application;

/**
 * The app's start code, run once per process before any screen.
 */
public class YueziApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // createCharpterList appends, so it runs only while the list is empty: once per process
        // on a device, and once per JVM under Robolectric, which makes a new Application per test.
        if (AppConstants.mComicCharpterList.isEmpty()) {
            AppConstants.createCharpterList();
        }
    }
}
