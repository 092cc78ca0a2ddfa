package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;

import java.util.List;

/**
 * Reply to Public/uploadImage: the stored path of each uploaded file, in order.
 */
public class UploadImageBean extends ResponseBean {
    /**
     * One path per uploaded file, in upload order, so index i matches the i-th file sent.
     */
    private List<String> url;

    public List<String> getUrl() { return url; }
}
