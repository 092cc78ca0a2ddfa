/*
 * Backs the home page and moments lists as a multi-type item. The constructor fixes addItemType,
 * which getItemType returns to choose a row layout. Each instance can carry the free-time, order,
 * member and article lists, moments data, a single member entry, an order id and a medical report
 * flag. The nested entity classes hold server fields. MemberListEntity shapes two values on read:
 * getImage prefixes the host address, and getLately_time substitutes "暂无" for a missing or zero
 * time.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomePageBean implements MultiItemEntity {
    /**
     * These lists stay null until their setters are called; the getters return them as they are.
     */
    private List<FreetimeEntity> freetime;

    private List<OrderEntity> Order;
    private List<MemberListEntity> memberList;
    private List<ArticleEntity> Article;
/*    朋友圈相关参数*/
    private List<MomentsBean> momentsBeans;
    /**
     * A single moments entry for one row, as opposed to the momentsBeans list.
     */
    private MomentsBean list;
    /**
     * A single member for one row, as opposed to the memberList list.
     */
    private MemberListEntity listEntity;
    private int addItemType;
    private int orderId;
    private int medical_report;

    public List<MomentsBean> getMomentsBeans() {
        return momentsBeans;
    }

    public void setMomentsBeans(List<MomentsBean> momentsBeans) {
        this.momentsBeans = momentsBeans;
    }

    public MemberListEntity getListEntity() {
        return listEntity;
    }

    public void setListEntity(MemberListEntity listEntity) {
        this.listEntity = listEntity;
    }

    public MomentsBean getList() {
        return list;
    }

    public void setList(MomentsBean list) {
        this.list = list;
    }

    /**
     * The item type can only be set here, so each instance keeps the layout it was created with.
     */
    public HomePageBean(int addItemType){
        this.addItemType = addItemType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getMedical_report() {
        return medical_report;
    }

    public void setMedical_report(int medical_report) {
        this.medical_report = medical_report;
    }



    public void setFreetime(List<FreetimeEntity> freetime) {
        this.freetime = freetime;
    }

    public void setOrder(List<OrderEntity> Order) {
        this.Order = Order;
    }

    public void setMemberList(List<MemberListEntity> memberList) {
        this.memberList = memberList;
    }

    public void setArticle(List<ArticleEntity> Article) {
        this.Article = Article;
    }

    public List<FreetimeEntity> getFreetime() {
        return freetime;
    }

    public List<OrderEntity> getOrder() {
        return Order;
    }

    public List<MemberListEntity> getMemberList() {
        return memberList;
    }

    public List<ArticleEntity> getArticle() {
        return Article;
    }

    public static class FreetimeEntity {
        private String application_time;

        public void setApplication_time(String application_time) {
            this.application_time = application_time;
        }

        public String getApplication_time() {
            return application_time;
        }
    }

    public static class OrderEntity {
        private String application_time;

        public void setApplication_time(String application_time) {
            this.application_time = application_time;
        }

        public String getApplication_time() {
            return application_time;
        }
    }

    /**
     * One patient row, with chat name, status, uid, image, name, disease type, age and last visit
     * time.
     */
    public static class MemberListEntity {
        private String ease_name;

        public int getPatient_status() {
            return patient_status;
        }

        public void setPatient_status(int patient_status) {
            this.patient_status = patient_status;
        }

        private int patient_status;
        public String getEase_name() {
            return ease_name;
        }

        public void setEase_name(String ease_name) {
            this.ease_name = ease_name;
        }

        private String image;
        private String uid;
        private String realname;
        private String disease_type;
        private String age;
        private String lately_time;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setDisease_type(String disease_type) {
            this.disease_type = disease_type;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setLately_time(String lately_time) {
            this.lately_time = lately_time;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Adds the host prefix on read, while the setter keeps the raw path.
         */
        public String getImage() {
            return "http://www.clinic-host.example/xyzl"+image;
        }

        public String getRealname() {
            return realname;
        }

        public String getDisease_type() {
            return disease_type;
        }

        public String getAge() {
            return age;
        }

        /**
         * Returns the stored time only when VerificationUtil.validator accepts it and it is not
         * "0". For example, "0" or an empty value yields "暂无".
         */
        public String getLately_time() {
            return VerificationUtil.validator(lately_time)&&!lately_time.equals("0")?lately_time:"暂无";
        }
    }

    public static class ArticleEntity {
        private String id;
        private String title;
        private String update_time;
        private String view;
        private String cover_url;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setView(String view) {
            this.view = view;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getView() {
            return view;
        }

        public String getCover_url() {
            return cover_url;
        }
    }

    /**
     * Returns the value fixed by the constructor.
     */
    @Override
    public int getItemType() {
        return addItemType;
    }
}
