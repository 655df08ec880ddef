// Stand-in for openinstall (an install-attribution service): there is no attribution here; every
// install and wake-up answers with an empty AppData (channel "", data "").
package com.fm.openinstall;

/** Imported by the app, never built: init takes no configuration. */
public class Configuration {
}
