// Stand-in for openinstall (an install-attribution service): there is no attribution here; every
// install and wake-up answers with an empty AppData (channel "", data "").
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData);
}
