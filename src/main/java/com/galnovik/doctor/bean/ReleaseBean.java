/*
 * Holds one of the doctor's posts, with its circle, creation time and counts, for the doctor's own
 * list.
 */
package com.galnovik.doctor.bean;

/**
 * One of the doctor's own posts (Moments/mypublish); status "0" or "1" as the list shows it.
 */
public class ReleaseBean {
    private String id;
    private String status;
    private String title;
    private String content;
    private String circle_name;
    private String create_time;
    /**
     * The counts arrive as strings: Integer.parseInt("12") + 1 gives 13, while "12" + 1 gives
     * "121".
     */
    private String comment_cnt;
    private String like_cnt;

    public String getId() { return id; }
    public String getStatus() { return status; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getCircle_name() { return circle_name; }
    public String getCreate_time() { return create_time; }
    public String getComment_cnt() { return comment_cnt; }
    public String getLike_cnt() { return like_cnt; }
}
