// Stand-in for the image picker library: a small working replacement - a list of the device's
// images to tick, returned as paths.
package com.lcw.library.imagepicker.provider;

import android.content.Context;

public class ImagePickerProvider {

    /** The authority of the app's FileProvider, as the manifest declares it. */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
