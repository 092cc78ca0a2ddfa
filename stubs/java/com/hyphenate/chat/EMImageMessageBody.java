package com.hyphenate.chat;

import java.io.File;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's image body (the SDK is not served): an image file
 * either side sends, shown by path in the stand-in's chat list.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(File image) {
        localUrl = image.getPath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:\"" + localUrl + "\"";
    }
}
