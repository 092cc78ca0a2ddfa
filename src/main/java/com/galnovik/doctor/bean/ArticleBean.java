package com.galnovik.doctor.bean;

/**
 * Article or notice list entry (Article/lists, User/myPubs); the article lists show it in the
 * release rows, so it carries a release's fields.
 */
public class ArticleBean extends ReleaseBean {
    /**
     * This is the only field beyond ReleaseBean; the other article keys fill the inherited release
     * fields.
     */
    private String update_time;

    public String getUpdate_time() { return update_time; }
}
