// Stand-in for the image picker library: a small working replacement - a list of the device's
// images to tick, returned as paths.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/** Shows an image file in a picker row; the app gives its own (util.GlideLoader). */
public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
