package com.galnovik.doctor.bean;

/**
 * Article or notice list entry (Article/lists, User/myPubs).
 */
public class ArticleBean {
    private String id;
    private String title;
    private String update_time;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getUpdate_time() { return update_time; }
}
