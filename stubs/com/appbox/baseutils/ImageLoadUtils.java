// Stand-in for com.appbox.baseutils.ImageLoadUtils (a utility library no registry
// serves): hands image loading on to Glide.
package com.appbox.baseutils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoadUtils {
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, int radius) {
        Glide.with(view).load(url).transform(new RoundedCorners(radius)).into(view);
    }
}
