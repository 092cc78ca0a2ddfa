/*
 * Holds the article detail returned by the server, on top of the common response fields inherited
 * from ResponseBase. It carries the status, like flag, like count, title, cover, update time,
 * comment, author name and content. The fields have plain getters and setters with no logic. Field
 * names keep their underscore form, so a mapper that binds JSON by field or setter name needs keys
 * spelled the same way.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

public class ArticleInfoBean extends ResponseBase {
    /**
     * Article status kept as an int code; the shown code does not interpret it.
     */
    private int article_status;

    public int getArticle_status() {
        return article_status;
    }

    public void setArticle_status(int article_status) {
        this.article_status = article_status;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    /**
     * Like flag kept as an int, while the like count is kept as a string.
     */
    private int is_like;
    private String likes;

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private String cover_url;
    private String update_time;
    private String comment;
    private String realname;
    private String content;

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getComment() {
        return comment;
    }

    public String getRealname() {
        return realname;
    }

    public String getContent() {
        return content;
    }
}
