// Stand-in for the Tencent map SDK (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/** A camera change: from the current position to the new one. */
public abstract class CameraUpdate {

    abstract CameraPosition apply(CameraPosition current);
}
