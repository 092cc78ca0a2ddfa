package com.galnovik.bttenlibrary.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Makes upload-sized JPEG copies of local images. */
public class NativeImageLoader {
    private static final int MAX_SIDE = 1280;
    /**
     * Created on first use; the loader keeps no state between calls.
     */
    private static NativeImageLoader instance;

    public static NativeImageLoader getInstance() {
        if (instance == null) {
            instance = new NativeImageLoader();
        }
        return instance;
    }

    /**
     * The image as JPEG bytes (quality 80); with thumb set it is first scaled down by powers of
     * two until its longer side is at most 1280 px.
     */
    public byte[] getThumbBitmapForFile(File file, boolean thumb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (thumb) {
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only the size is read and no pixels are allocated.
            BitmapFactory.decodeFile(file.getPath(), options);
            int side = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // A 4000 px side needs sample size 4 (4000, 2000, 1000), giving 1000 px.
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        // The file must hold a decodable image. Without thumb it is decoded at full size.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // Freed at once, because only the bytes are returned.
        bitmap.recycle();
        return out.toByteArray();
    }
}
