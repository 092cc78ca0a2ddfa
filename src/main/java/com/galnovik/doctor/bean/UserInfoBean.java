/*
 * Holds a user profile from a response: personal and practice fields, several money amounts,
 * activity counts and a nested MethodEntity with payment account fields. Nearly every value is
 * kept as the string that was set, so callers convert counts and amounts themselves. A few getters
 * derive display text instead of returning a field: getImage adds a server prefix, getStringSex
 * and getStringOccupation map codes to Chinese labels, and MethodEntity.getPayType maps money_type
 * to a payment label.
 */
package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.util.VerificationUtil;

public class UserInfoBean extends ResponseBase{


    private String realname;
    private String sex;
    private String department_id;
    private String hospital_id;
    private String occupation;
    private String money;
    private String method_id;
    private String mobile;
    private String idcard;
    private String idcard_image;
    private String quality_image;
    private String work_image;
    private String department_name;
    private String hospital_name;
    private String image;

    private String synopsis;

    /**
     * Nested payment details; this reference stays null until setMethod is called, so getMethod
     * can return null.
     */
    private MethodEntity method;

    /**
     * These amounts are stored and returned as strings exactly as set; nothing in this class
     * parses or formats them.
     */
    private String question_hide_money;
    private String question_show_money;
    private String phone_money;
    /**
     * The only count held as an int: it reads as 0 until setNotread_count is called, while the
     * string counts below stay null until set.
     */
    private int notread_count;

    private String medical_count;
    private String phone_count;
    private String question_count;
    /**
     * Kept as the raw string that was set; no date parsing happens here.
     */
    private String last_phone_time;


    public String getLast_phone_time() {
        return last_phone_time;
    }

    public void setLast_phone_time(String last_phone_time) {
        this.last_phone_time = last_phone_time;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public String getPhone_count() {
        return phone_count;
    }

    public void setPhone_count(String phone_count) {
        this.phone_count = phone_count;
    }

    public String getMedical_count() {
        return medical_count;
    }

    public void setMedical_count(String medical_count) {
        this.medical_count = medical_count;
    }

    public void setNotread_count(int notread_count) {
        this.notread_count = notread_count;
    }

    public void setPhone_money(String phone_money) {
        this.phone_money = phone_money;
    }

    public void setQuestion_show_money(String question_show_money) {
        this.question_show_money = question_show_money;
    }

    public void setQuestion_hide_money(String question_hide_money) {
        this.question_hide_money = question_hide_money;
    }


    public int getNotread_count() {
        return notread_count;
    }

    public String getPhone_money() {
        return phone_money;
    }

    public String getQuestion_show_money() {
        return question_show_money;
    }

    public String getQuestion_hide_money() {
        return question_hide_money;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getSynopsis() {
        return synopsis;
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

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcard_image(String idcard_image) {
        this.idcard_image = idcard_image;
    }

    public void setQuality_image(String quality_image) {
        this.quality_image = quality_image;
    }

    public void setWork_image(String work_image) {
        this.work_image = work_image;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setMethod(MethodEntity method) {
        this.method = method;
    }



    public String getImage() {
        // Returns the stored value joined to a fixed server prefix, not the raw field; a null
        // image gives the prefix followed by "null".
        return "http://www.clinic-host.example/xyzl"+image;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Only "0" maps to the first label; every other value, including an empty string, maps to the
     * second. A null sex also maps to the second label.
     */
    public String getStringSex() {
        if ("0".equals(sex)) {
            return "男";
        } else {
            return "女";
        }
    }

    public String getDepartment_id() {
        return department_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getStringOccupation() {
        // The raw occupation goes through VerificationUtil.validator first, and an empty string is
        // returned when it fails, so the equals calls below run only on values the validator
        // accepted.
        if (!VerificationUtil.validator(getOccupation())) {
            return "";
        } else if (getOccupation().equals("0")) {
            return "主治医师";
        } else if (getOccupation().equals("1")) {
            return "副主任医师";
        } else {
            return "主任医师";
        }
    }

    public String getMoney() {
        return money;
    }

    public String getMethod_id() {
        return method_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_image() {
        return idcard_image;
    }

    public String getQuality_image() {
        return quality_image;
    }

    public String getWork_image() {
        return work_image;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }


    public MethodEntity getMethod() {
        return method;
    }

    /**
     * Holds alipay and wxpay values and four bank card fields beside money_type, an int code that
     * getPayType turns into a label. Every field starts unset: the strings are null and money_type
     * is 0.
     */
    public static class MethodEntity {
        private String id;
        private String uid;
        private String user_type;
        /**
         * An int that is 0 until setMoney_type is called, and getPayType reports 0 with the bank
         * card label.
         */
        private int money_type;
        private String alipay;
        private String wxpay;
        private String bank_card_num;
        private String bank_card_name;
        private String bank_card_own;
        private String bank_card_phone;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setMoney_type(int money_type) {
            this.money_type = money_type;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setWxpay(String wxpay) {
            this.wxpay = wxpay;
        }

        public void setBank_card_num(String bank_card_num) {
            this.bank_card_num = bank_card_num;
        }

        public void setBank_card_name(String bank_card_name) {
            this.bank_card_name = bank_card_name;
        }

        public void setBank_card_own(String bank_card_own) {
            this.bank_card_own = bank_card_own;
        }

        public void setBank_card_phone(String bank_card_phone) {
            this.bank_card_phone = bank_card_phone;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public int getMoney_type() {
            return money_type;
        }

        /**
         * Code 1 gives the label matching the alipay field and 2 the one matching wxpay. Every
         * other value, including the default 0 and any negative number, returns the bank card
         * label, whose two trailing spaces reach the caller unchanged.
         */
        public String getPayType() {
            if (getMoney_type() == 1) {
                return "支付宝";
            } else if (getMoney_type() == 2) {
                return "微信";
            } else {
                return "银行卡  ";
            }
        }

        public String getAlipay() {
            return alipay;
        }

        public String getWxpay() {
            return wxpay;
        }

        public String getBank_card_num() {
            return bank_card_num;
        }

        public String getBank_card_name() {
            return bank_card_name;
        }

        public String getBank_card_own() {
            return bank_card_own;
        }

        public String getBank_card_phone() {
            return bank_card_phone;
        }
    }
}
