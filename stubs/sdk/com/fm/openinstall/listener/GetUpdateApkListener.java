// Stand-in for openinstall (an install-attribution service): there is no attribution here; every
// install and wake-up answers with an empty AppData (channel "", data "").
package com.fm.openinstall.listener;

/** Imported by the app, never used. */
public interface GetUpdateApkListener {
}
