/*
 * Carries one message entry with its type code, read flag, time and link fields; getStringType
 * turns the int type into a Chinese category label for display.
 */
package com.galnovik.doctor.bean;

/**
 * 消息实体类
 */
public class MessageBean {
    private String id;
    private String title;
    private int type;
    private String addtime;
    /**
     * Primitive ints here read 0 when their JSON key is missing.
     */
    private int is_read;

    private String detail_id;
    private int img;
    private int url_type;

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }


    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }


    //type=1，文章信息。
    //type=2，公告信息。
    //type=3,视频信息。
    //type=4,互动消息。
    //type=5,随诊报告。
    //type=6,帖子

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * Codes 1 to 6 each map to their own label. Any other value, including the default 0 of an
     * unset type, falls back to the article label, the same label as code 1.
     */
    public String getStringType() {
        if (getType() == 1) {
            return "文章消息";
        } else if (getType() == 2) {
            return "公告消息";
        } else if (getType() == 3) {
            return "视频服务消息";
        } else if (getType() == 4) {
            return "互动消息";
        } else if (getType() == 5) {
            return "随诊报告消息";
        } else if (getType() == 6) {
            return "帖子消息";
        }
        return "文章消息";

    }
}
