/*
 * Response bean carrying content, realname, image, addtime and type_status as strings, filled
 * through its setters and read back through getters.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;

public class TextBean extends ResponseBean{


    private String content;
    private String realname;
    private String image;
    private String addtime;
    private String type_status;

    public void setContent(String content) {
        this.content = content;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    public String getContent() {
        return content;
    }

    public String getRealname() {
        return realname;
    }

    public String getImage() {
        // Joins a fixed server prefix to the stored image value, so this never returns exactly
        // what setImage stored; a null image yields the prefix followed by "null".
        return "http://www.clinic-host.example/xyzl"+image;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType_status() {
        return type_status;
    }
}
