package com.galnovik.doctor.bean;

/**
 * Phone order detail (User/phone_detail); only its image entries are read.
 */
public class CallInfoBean {

    /**
     * Image entries are parsed into this type; the outer class keeps no fields of the detail.
     */
    public static class ImageBean {
        private String path;

        public String getPath() { return path; }
    }
}
