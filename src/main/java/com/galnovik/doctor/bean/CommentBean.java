/*
 * A read-only holder of one comment in which every field is a string, addtime included, so times
 * are shown as sent. Each reply keeps only the replier's name and text, with no id or time of its
 * own.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * An article comment with its replies (Comment/lists).
 */
public class CommentBean {
    private String id;
    private String realname;
    private String image;
    private String addtime;
    private String content;
    private List<ReplysEntity> replys;

    public String getId() { return id; }
    public String getRealname() { return realname; }
    public String getImage() { return image; }
    public String getAddtime() { return addtime; }
    public String getContent() { return content; }
    public List<ReplysEntity> getReplys() { return replys; }

    public static class ReplysEntity {
        private String realname;
        private String content;

        public String getRealname() { return realname; }
        public String getContent() { return content; }
    }
}
