package com.galnovik.doctor.bean;

/**
 * A patient's video visit record (Member/video_list): type 1 follow-up, else emergency;
 * hanging_state 0 ongoing, 1 done; type_status 1 follow-up record, else inpatient diagnosis.
 */
public class VideoBean {
    private String id;
    private String type_name;
    private String application_time;
    private int type;
    /**
     * An int, so a missing field reads as 0, which means ongoing.
     */
    private int hanging_state;
    /**
     * Separate from type: type_status picks the record kind, and type picks the visit kind.
     */
    private int type_status;
    private int is_chat;

    public String getId() { return id; }
    public String getType_name() { return type_name; }
    public String getApplication_time() { return application_time; }
    public int getType() { return type; }
    public int getHanging_state() { return hanging_state; }
    public int getType_status() { return type_status; }
    public int getIs_chat() { return is_chat; }
}
