/*
 * Detailed patient profile response: personal fields plus one page of that patient's consultation
 * records. Most profile fields arrive as code strings, and the getters for sex, education,
 * allergy, medical history and payment turn those codes into Chinese labels. The record page sits
 * in the nested ReportsEntity. It is written by setReports and read by getData, and neither name
 * matches the field data they share.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.util.VerificationUtil;

import java.util.List;

/**
 * 患者信息详细
 */

public class PatientDetailBean extends ResponseBase {

    private String image;
    private String realname;
    private String sex;
    private String age;
    private String residence;
    private String culture;
    private String occupation;
    private String allergy;
    private String history;
    private String diagnose_time;
    private String medical_record_time;
    private String mobile;
    private String treat;
    /**
     * One page of consultation records; setReports is its only writer in this class.
     */
    private ReportsEntity data;

    /**
     * Uses the same fixed server prefix as PatientBean, so the stored image is a relative path.
     */
    public String getImage() {
        return "http://www.doctor-portal.example/xyzl" + image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setDiagnose_time(String diagnose_time) {
        this.diagnose_time = diagnose_time;
    }

    public void setMedical_record_time(String medical_record_time) {
        this.medical_record_time = medical_record_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTreat(String treat) {
        this.treat = treat;
    }

    public void setReports(ReportsEntity data) {
        this.data = data;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * A validated "0" gives male and any other validated value gives female. When
     * VerificationUtil.validator rejects the value, the result also defaults to male, so an absent
     * sex shows as male.
     */
    public String getSex() {
        if (VerificationUtil.validator(sex)) {
            if (sex.equals("0"))
                return "男";
            return "女";
        }
        return "男";
    }

    public String getAge() {
        return age;
    }

    public String getResidence() {
        return residence;
    }

    /**
     * culture must be set before this is called because equals is invoked on it directly. Codes
     * "0", "1" and "2" give primary, junior and senior school; every other code, such as "5",
     * gives university.
     */
    public String getCulture() {
        if (culture.equals("0"))
            return "小学";
        else if (culture.equals("1"))
            return "初中";
        else if (culture.equals("2"))
            return "高中";
        else
            return "大学";
    }

    public String getOccupation() {
        return occupation;
    }

    /**
     * Only code "0" yields the has-drug-allergy label, and any other code yields the no-allergy
     * label; allergy must be non-null.
     */
    public String getAllergy() {
        if (allergy.equals("0"))
            return "有药物过敏";
        return "无药物过敏";
    }

    /**
     * Codes "0" to "6" each name one prior illness: hepatitis B, hepatitis C, diabetes,
     * hypertension, thyroid disease, heart disease, other tumour disease. Any other code yields no
     * past history. A single code is held, so at most one illness is reported.
     */
    public String getHistory() {
        if (history.equals("0"))
            return "曾患乙肝";
        else if (history.equals("1"))
            return "曾患丙肝";
        else if (history.equals("2"))
            return "曾患糖尿病";
        else if (history.equals("3"))
            return "曾患高血压";
        else if (history.equals("4"))
            return "曾患甲状腺疾病";
        else if (history.equals("5"))
            return "曾患心脏病";
        else if (history.equals("6"))
            return "曾患其他肿瘤性疾病";
        return "无既往病史";
    }

    public String getDiagnose_time() {
        return diagnose_time;
    }

    public String getMedical_record_time() {
        return medical_record_time;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Codes "0", "1" and "2" map to self-pay, medical insurance and the rural cooperative scheme;
     * any other code falls to commercial insurance. treat must be non-null.
     */
    public String getTreat() {
        if (treat.equals("0"))
            return "自费";
        else if (treat.equals("1"))
            return "医保";
        else if (treat.equals("2"))
            return "新农合";
        else
            return "商业保险";
    }

    public ReportsEntity getData() {
        return data;
    }

    /**
     * One page of records. page is kept as a string while pages is an int; no method here compares
     * or checks them.
     */
    public static class ReportsEntity {

        private String page;
        private int pages;
        private List<DataEntity> data;

        public void setPage(String page) {
            this.page = page;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public String getPage() {
            return page;
        }

        public int getPages() {
            return pages;
        }

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * A single consultation record with the same state and type codes as PatienDataEntity, but
         * without the chat text field.
         */
        public static class DataEntity {

            private int hanging_state; // 0：进行中  1：已完成 ：其他：未完成
            private int is_chat; // 0:没有开通聊天权限  1：开通聊天权限
            private String id;
            private String application_time;
            /**
             * An int here but a String in PatienDataEntity, so that class's RESERVATIONS constants
             * cannot be compared with this value directly.
             */
            private int type_status;
            private int type;// 1.随诊 2.急诊
            private String type_name;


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

            public String getApplication_time() {
                return application_time;
            }

            public void setApplication_time(String application_time) {
                this.application_time = application_time;
            }

            public int getType_status() {
                return type_status;
            }

            public void setType_status(int type_status) {
                this.type_status = type_status;
            }

            public void setId(String id) {
                this.id = id;

            }

            public void setType(int type) {
                this.type = type;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }


            /**
             * Same mapping as PatienDataEntity.getStringType: only 1 is follow-up, and everything
             * else, including 0, is emergency.
             */
            public String getStringType() {
                if (getType() == 1) {
                    return "随诊";
                } else
                    return "急诊";
            }

            /**
             * Any code outside 0 and 1 reads as not completed, so a new server code will silently
             * show that label.
             */
            public String getStringStatus() {
                if (getHanging_state() == 0) {
                    return "进行中";
                } else if (getHanging_state() == 1) {
                    return "已完成";
                } else {
                    return "未完成";
                }
            }

        }
    }
}
