/*
 * Patient information response: profile fields plus the patient's questions as DataBean entries.
 * The getters for education, allergy, history and payment decode code strings with the same tables
 * as PatientDetailBean. getSex and getImage behave differently from PatientDetailBean.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.util.VerificationUtil;

import java.util.List;

/*
 *患者信息
*/
public class PatientInfoModel extends ResponseBase {

    private String sex;
    private String residence;
    private String culture;
    private String occupation;
    private String allergy;
    private String history;
    private String diagnose_time;
    private String medical_record_time;
    private String mobile;
    private String treat;
    private String image;
    private String realname;
    private String age;
    private String uid;

    private List<DataBean> data;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Returns the stored value unchanged; unlike PatientBean and PatientDetailBean, no server
     * address prefix is added.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Example: "0" gives male and "1" gives female. A value that VerificationUtil.validator
     * rejects gives an empty string rather than PatientDetailBean's male default.
     */
    public String getSex() {
        if (VerificationUtil.validator(sex)) {
            if (sex.equals("0"))
                return "男";
            return "女";
        }
        return "";
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    /**
     * culture must be non-null. "0", "1" and "2" give primary, junior and senior school, and any
     * other code gives university.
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

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Only "0" yields the has-allergy label; allergy must be set before this runs.
     */
    public String getAllergy() {
        if (allergy.equals("0"))
            return "有药物过敏";
        return "无药物过敏";
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    /**
     * Seven codes, "0" through "6", each name one prior illness. Anything else, for example "7",
     * returns no past history; history must be non-null.
     */
    public String getHistory() {


        if (history.equals("0")) {
            return "曾患乙肝";
        } else if (history.equals("1")) {
            return "曾患丙肝";
        } else if (history.equals("2")) {
            return "曾患糖尿病";
        } else if (history.equals("3")) {
            return "曾患高血压";
        } else if (history.equals("4")) {
            return "曾患甲状腺疾病";
        } else if (history.equals("5")) {
            return "曾患心脏病";
        } else if (history.equals("6")) {
            return "曾患其他肿瘤性疾病";
        } else {
            return "无既往病史";
        }

    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getDiagnose_time() {
        return diagnose_time;
    }

    public void setDiagnose_time(String diagnose_time) {
        this.diagnose_time = diagnose_time;
    }

    public String getMedical_record_time() {
        return medical_record_time;
    }

    public void setMedical_record_time(String medical_record_time) {
        this.medical_record_time = medical_record_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    /**
     * "0" is self-pay, "1" medical insurance and "2" the rural cooperative scheme, and anything
     * else is commercial insurance. treat must be non-null.
     */
    public String getTreat() {
        if (treat.equals("0")) {
            return "自费";
        } else if (treat.equals("1")) {
            return "医保";
        } else if (treat.equals("2")) {
            return "新农合";
        } else {
            return "商业保险";
        }
    }

    public void setTreat(String treat) {
        this.treat = treat;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question entry whose id, text, time and type are all kept as strings with no decoding.
     */
    public static class DataBean {

        private String id;
        private String question;
        private String question_time;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestion_time() {
            return question_time;
        }

        public void setQuestion_time(String question_time) {
            this.question_time = question_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
