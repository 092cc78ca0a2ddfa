/*
 * Child row of a patient's expandable case list: one consultation request with its state codes,
 * plus helpers that turn the numeric type and state into Chinese labels. getItemType returns 2,
 * which a multi-type adapter from the BaseRecyclerViewAdapterHelper library uses to tell these
 * rows apart from the parent PatientInfoBean rows, which return 1.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PatienDataEntity implements MultiItemEntity {

    /**
     * The two type_status values listed in that field's comment, kept as strings because
     * type_status is a String.
     */
    public static final String RESERVATIONS = "1";
    public static final String RESERVATION_FAILURE = "2";
    /**
     * Matches the hanging_state code that getStringStatus labels as completed (已完成).
     */
    public static final int HANGING_STATE_COMPLETE = 1;
    private String patient_chat;
    private int hanging_state; // 0进行中 1已完成 2未完成
    /**
     * Int flag; the matching field in PatientDetailBean's DataEntity records 0 as no chat
     * permission and 1 as granted.
     */
    private int is_chat; // 是否可以聊天
    private String id;
    private String application_time;
    private int type; // 1.随诊 2.急诊
    private String type_name;
    private String type_status;// 1.正在预约 2.预约失败

    public String getPatient_chat() {
        return patient_chat;
    }

    public void setPatient_chat(String patient_chat) {
        this.patient_chat = patient_chat;
    }

    public int getHanging_state() {
        return hanging_state;
    }

    public void setHanging_state(int hanging_state) {
        this.hanging_state = hanging_state;
    }

    public int getIs_chat() {
        return is_chat;
    }

    public void setIs_chat(int is_chat) {
        this.is_chat = is_chat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplication_time() {
        return application_time;
    }

    public void setApplication_time(String application_time) {
        this.application_time = application_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_status() {
        return type_status;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    /**
     * Only type 1 gives the follow-up label 随诊; every other value, including an unset 0, falls
     * through to the emergency label 急诊.
     */
    public String getStringType() {
        if (getType() == 1)
            return "随诊";
        return "急诊";
    }

    /**
     * Maps 0 to in progress and 1 to completed; 2 and any other code, such as -1, give not
     * completed.
     */
    public String getStringStatus() {
        if (getHanging_state() == 0) {
            return "进行中";
        } else if (getHanging_state() == 1) {
            return "已完成";
        }
        return "未完成";

    }

    @Override
    public int getItemType() {
        return 2;
    }


}
