package com.galnovik.doctor.bean;

/**
 * Article or notice list entry (Article/lists, User/myPubs): one of a doctor's publications, so
 * the release list's rows show it too.
 */
public class ArticleBean extends ReleaseBean {
    private String update_time;

    public String getUpdate_time() { return update_time; }
}
