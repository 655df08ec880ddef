// Stand-in for openinstall (an install-attribution service): there is no attribution here; every
// install and wake-up answers with an empty AppData (channel "", data "").
// Answers come on the main looper, as a service's reply would.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    public static void init(Context context) {
    }

    public static void getInstall(final AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstallFinish(new AppData("", ""));
            }
        });
    }

    public static void getWakeUp(Intent intent, final AppWakeUpListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onWakeUpFinish(new AppData("", ""));
            }
        });
    }
}
