package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;

/**
 * Reply to a chat picture upload: url holds the stored path, or several joined by "|".
 */
public class ImageBean extends ResponseBean {
    /**
     * String.split takes a regular expression, so split on "\\|". A single path has no bar.
     */
    private String url;

    public String getUrl() { return url; }
}
