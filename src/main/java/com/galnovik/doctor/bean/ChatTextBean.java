/*
 * Holds one chat text row for a multi-type list. The constructor sets every field. getItemType
 * returns type_status, so the DOCTOR value 1 or the PATIENT value 2 selects the row layout.
 * getImage prefixes the stored image path with the host address, while the setter keeps the raw
 * path.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatTextBean implements MultiItemEntity {

    private String content;
    private String realname;
    private String image;
    private String addtime;
    private int type_status;
    /**
     * Item type values returned by getItemType; each must match a layout registered in the list
     * adapter.
     */
    public static final int DOCTOR = 1;
    public static final int PATIENT = 2;
    public ChatTextBean(String content,String realname,String image,String addtime,int type_status){
        this.content = content;
        this.realname = realname;
        this.image = image;
        this.addtime = addtime;
        this.type_status = type_status;
    }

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

    public void setType_status(int type_status) {
        this.type_status = type_status;
    }

    public String getContent() {
        return content;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * Returns the full address rather than the stored value, so passing this result back to
     * setImage would prefix the host twice.
     */
    public String getImage() {
        return "http://www.clinic-host.example/xyzl"+image;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getType_status() {
        return type_status;
    }

    @Override
    public int getItemType() {
        return getType_status();
    }
}
