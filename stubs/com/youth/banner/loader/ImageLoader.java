/*
 * Stand-in for the ImageLoader of the com.youth.banner carousel library, which no registry here
 * serves: the app puts each carousel image into its ImageView here.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
