package com.galnovik.bttenlibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading through Glide. */
public class GlideUtils {

    /** Loads a URL, path or File into the view. */
    public static void load(Context context, Object source, ImageView view) {
        // The request follows the lifecycle of the context's activity and ends when that activity
        // is destroyed.
        Glide.with(context).load(source).into(view);
    }
}
