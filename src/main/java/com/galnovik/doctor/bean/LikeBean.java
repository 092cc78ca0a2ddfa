package com.galnovik.doctor.bean;

/**
 * A doctor who liked a moment (Moments/like_list).
 */
public class LikeBean {
    private String realname;
    /**
     * The image path as sent; no host is added here.
     */
    private String image;

    public String getRealname() { return realname; }
    public String getImage() { return image; }
}
