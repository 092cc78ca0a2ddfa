/*
 * Holds one doctor for the indexed follow list. The pinyin index base class sorts and groups rows
 * by the text that getTarget returns.
 */
package com.galnovik.doctor.doctormomentsetting;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A doctor in the add-follow list (Doctor/index), indexed by name. is_subscribe "1" followed,
 * "2" not followed.
 */
public class FollowBean extends BaseIndexPinyinBean {
    private String uid;
    private String realname;
    private String image;
    private String department_name;
    private String occupation;
    private String is_subscribe;

    public String getUid() { return uid; }
    public String getRealname() { return realname; }
    public String getImage() { return image; }
    public String getDepartment_name() { return department_name; }
    public String getOccupation() { return occupation; }
    public String getIs_subscribe() { return is_subscribe; }
    /**
     * Changes the follow state in place; keep the same "1"/"2" strings.
     */
    public void setIs_subscribe(String is_subscribe) { this.is_subscribe = is_subscribe; }

    /**
     * Returning realname makes rows sort and group by the doctor's name.
     */
    @Override
    public String getTarget() { return realname; }
}
