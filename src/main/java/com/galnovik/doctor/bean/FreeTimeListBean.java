package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A day's free-time slots and booked visits (FreeTime/getList).
 */
public class FreeTimeListBean {
    /**
     * Either list is null when the reply leaves it out, since nothing here sets a default.
     */
    private List<FreeTimeInfoBean> freeTime;
    private List<MedicalOrderBean> medicalOrder;

    public List<FreeTimeInfoBean> getFreeTime() { return freeTime; }
    public List<MedicalOrderBean> getMedicalOrder() { return medicalOrder; }

    /** A booked visit; start_time/end_time are "HH:mm", status 1 booked, 4 cancelled. */
    public static class MedicalOrderBean {
        private String realname;
        /**
         * Kept as text; zero-padded "HH:mm" strings sort in time order, e.g. "09:30" before
         * "14:00".
         */
        private String start_time;
        private String end_time;
        private int status;

        public String getRealname() { return realname; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public int getStatus() { return status; }
    }
}
