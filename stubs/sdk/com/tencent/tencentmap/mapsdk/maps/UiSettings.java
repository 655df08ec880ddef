// Stand-in for the Tencent map SDK (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean flingGestureEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setFlingGestureEnabled(boolean enabled) {
        flingGestureEnabled = enabled;
    }

    public boolean isFlingGestureEnabled() {
        return flingGestureEnabled;
    }
}
