package com.galnovik.bttenlibrary.util;

import android.content.Context;

/** Finds the app's resources by name. */
public class ResourceHelper {
    /**
     * The first caller's context decides; only its application context is kept, so no activity is
     * held.
     */
    private static ResourceHelper instance;
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static ResourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** Id of the anim resource with this name, 0 when there is none. */
    public int getAnimId(String name) {
        // Looked up by name in the app's own package.
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
