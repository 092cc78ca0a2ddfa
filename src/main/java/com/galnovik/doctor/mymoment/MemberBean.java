/*
 * Holds one member row of the circle list as passed to the constructor; getItemType returns 2,
 * which MyMomentAdapter binds to its member row layout.
 */
package com.galnovik.doctor.mymoment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MemberBean implements MultiItemEntity {

    public MemberBean(String user_id, String user_type, String realname, String image, String ease_name, boolean isMember) {
        this.user_id = user_id;
        this.user_type = user_type;
        this.realname = realname;
        this.image = image;
        this.ease_name = ease_name;
        this.isMember = isMember;
    }

    private String user_id;
    private String user_type;
    private String realname;
    private String image;
    private String ease_name;
    /**
     * False for the row the activity builds for the logged-in user, which makes the adapter hide
     * that row's divider.
     */
    private boolean isMember;//true是圈成员

    public String getUser_id() {
        return user_id;
    }

    public boolean isMember() {
        return isMember;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getRealname() {
        return realname;
    }

    public String getImage() {
        return image;
    }

    public String getEase_name() {
        return ease_name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
