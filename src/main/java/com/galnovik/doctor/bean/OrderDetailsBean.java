/*
 * Holds one order's details as read from the server, on top of ResponseBase, with nested lists for
 * images and for mages entries. Most accessors pass fields through. getImage and the nested
 * getImage methods add a fixed host prefix, while getImg returns the raw path. getOrderStatus maps
 * the string status_txt code to a Chinese status label. setStart returns this so calls can be
 * chained, unlike every other setter here.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

import java.util.List;

/**
 * 订单详情实体类
 */
public class OrderDetailsBean extends ResponseBase {

    /**
     * Neither constant is read anywhere inside this class.
     */
    public static final int TYPE_IMG = 0;//表示显示图片问证
    public static final int TYPE_ALL = 1;//表示显示全部（视频，图文）

    private String id;
    private String status_txt;
    private String cancel_status;
    private String refund_money;
    private String money;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int medical_report_id;
    private String type;
    private String useful_date;
    /**
     * start_time and start are separate fields with separate accessors; setting one never changes
     * the other.
     */
    private String start_time,start;
    private String application_time;
    private String realname;
    /**
     * Kept as an int here, and this class has no getter that turns it into a label.
     */
    private int sex;
    private String age;
    private String disease_type;
    private String current_time;
    private String total_time;
    private List<ImagesEntity> images;
    private String image;
    private String mobile;
    private String remark;
    /**
     * mages is a list separate from images, and its entries carry text, name, image, time and
     * type_status rather than a single image.
     */
    private List<magesEntity> mages;
    private String mid;
    private String updatetime;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getStart() {
        return start;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public OrderDetailsBean setStart(String start) {
        this.start = start;
        return this;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    /**
     * Adds the fixed host prefix, so the result is never null or empty even when image is unset.
     */
    public String getImage() {
        return "http://www.clinic-host.example/xyzl" +image;
    }

    /**
     * Returns the stored path without the prefix. A caller can test this value to see whether an
     * image was set, which getImage cannot show.
     */
    public String getImg(){
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<magesEntity> getMages() {
        return mages;
    }

    public void setMages(List<magesEntity> mages) {
        this.mages = mages;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMedical_report_id(int medical_report_id) {
        this.medical_report_id = medical_report_id;
    }

    public void setUseful_date(String useful_date) {
        this.useful_date = useful_date;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setApplication_time(String application_time) {
        this.application_time = application_time;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public void setImages(List<ImagesEntity> images) {
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getMoney() {
        return money;
    }

    public int getMedical_report_id() {
        return medical_report_id;
    }

    public String getUseful_date() {
        return useful_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getApplication_time() {
        return application_time;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getDisease_type() {
        return disease_type;
    }

    public List<ImagesEntity> getImages() {
        return images;
    }

    public static class magesEntity {
        private String content;
        private String realname;
        private String image;
        private String addtime;
        /**
         * Primitive int with no label mapping in this class; it reads 0 when absent.
         */
        private int type_status;

        public int getType_status() {
            return type_status;
        }

        public void setType_status(int type_status) {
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

        public String getContent() {
            return content;
        }

        public String getRealname() {
            return realname;
        }

        /**
         * Adds the fixed host prefix to the entry's image path.
         */
        public String getImage() {
            return "http://www.clinic-host.example/xyzl" +image;
        }

        public String getAddtime() {
            return addtime;
        }
    }

    /**
     * Wraps a single image path; getImage always returns it with the fixed host prefix in front.
     */
    public static class ImagesEntity {
        private String image;

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return "http://www.clinic-host.example/xyzl" +image;
        }
    }

    /**
     * Compares status_txt as a string: "1", "4", "5" and "6" give the booked, cancelled, completed
     * and refunded labels. Any other code, such as "2" or "3", gives the unknown label. status_txt
     * must be non-null, because equals is called on it directly.
     */
    public String getOrderStatus(){
        if (status_txt.equals("1")) {
            return "已预约";
        }else if (status_txt.equals("4")) {
            return "已取消";
        }else if (status_txt.equals("5")) {
            return "已完成";
        }else if (status_txt.equals("6")) {
            return "已退款";
        }
        return "未知";
    }
}
