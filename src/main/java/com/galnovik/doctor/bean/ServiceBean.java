package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A patient in service (Index/service), shown as an expandable row (item type 1) with its service
 * records as children (type 2). service_type "1" video follow-up, "2" inpatient diagnosis, "3"
 * question and answer, anything else phone.
 */
public class ServiceBean extends AbstractExpandableItem<ServiceBean.ServiceBeans> implements MultiItemEntity {
    private String id;
    private String mid;
    private String service_type;
    private int type;
    private String time;
    private Member member;
    /**
     * The records as parsed. They appear as children only after they are added as sub items of
     * this row.
     */
    private List<ServiceBeans> service;

    public String getId() { return id; }
    public String getMid() { return mid; }
    public String getService_type() { return service_type; }
    public int getType() { return type; }
    public String getTime() { return time; }
    public Member getMember() { return member; }
    public List<ServiceBeans> getService() { return service; }

    @Override
    public int getItemType() { return 1; }

    @Override
    public int getLevel() { return 0; }

    public static class Member {
        private String realname;
        private String age;
        private String image;
        private String disease_type;

        public String getRealname() { return realname; }
        public String getAge() { return age; }
        public String getImage() { return image; }
        public String getDisease_type() { return disease_type; }
    }

    /** One service record of the patient; for video records, type 1 is a follow-up visit. */
    public static class ServiceBeans implements MultiItemEntity {
        private String id;
        private String mid;
        private String service_type;
        private String status;
        private String type_name;
        private String time;
        private int type;
        private int patient_chat;
        private int hanging_state;
        private int is_chat;

        public String getId() { return id; }
        public String getMid() { return mid; }
        public String getService_type() { return service_type; }
        public String getStatus() { return status; }
        public String getType_name() { return type_name; }
        public String getTime() { return time; }
        public int getPatient_chat() { return patient_chat; }
        public int getHanging_state() { return hanging_state; }
        public int getIs_chat() { return is_chat; }

        /** The type label the patient record lists use: public/private for questions, else follow-up/emergency, or phone. */
        public String getTypeStr() {
            // Calling equals on the literal means a null service_type falls through to phone
            // instead of throwing. For example, "3" with type 1 gives "公开", "2" with type 2 gives
            // "急诊", and "5" gives "电话".
            if ("3".equals(service_type)) {
                return type == 1 ? "公开" : "私问";
            } else if ("1".equals(service_type) || "2".equals(service_type)) {
                return type == 1 ? "随诊" : "急诊";
            }
            return "电话";
        }

        @Override
        public int getItemType() { return 2; }
    }
}
