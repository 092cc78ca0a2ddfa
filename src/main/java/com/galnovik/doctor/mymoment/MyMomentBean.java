package com.galnovik.doctor.mymoment;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

import java.util.List;

/**
 * Members of the doctor's own circle (User/get_circle_member): total_cnt and a page of members
 * in data, next to status/info.
 */
public class MyMomentBean extends ResponseBase {
    private String total_cnt;
    private List<DataBean> data;

    public String getTotal_cnt() { return total_cnt; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String user_id;
        private String user_type;
        private String realname;
        private String image;
        private String ease_name;

        public String getUser_id() { return user_id; }
        public String getUser_type() { return user_type; }
        public String getRealname() { return realname; }
        public String getImage() { return image; }
        public String getEase_name() { return ease_name; }
    }
}
