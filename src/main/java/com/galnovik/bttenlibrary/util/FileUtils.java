package com.galnovik.bttenlibrary.util;

import com.galnovik.bttenlibrary.application.BtApplication;

import java.io.File;

/** Where the app keeps files it downloads. */
public class FileUtils {

    /** The download folder (created if needed), ending in a separator. */
    public static String getNativePath() {
        // App-specific external folder, removed together with the app.
        File dir = new File(BtApplication.getApplication().getExternalFilesDir(null), "download");
        // The result is ignored; mkdirs also returns false when the folder already exists.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
