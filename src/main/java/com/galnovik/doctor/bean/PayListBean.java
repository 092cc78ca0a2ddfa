/*
 * Plain holder for one account record: owner ids, a money type code, two payment-account fields,
 * four bank card fields and an account name. Every getter and setter passes its field through
 * unchanged, and nothing here validates, masks or formats the values.
 */
package com.galnovik.doctor.bean;

public class PayListBean {

    /**
     * id : 1
     * uid : 70
     * user_type : 1
     * money_type : 0
     * alipay :
     * wxpay :
     * bank_card_num :
     * bank_card_name :
     * bank_card_own :
     * bank_card_phone :
     * account : fsfs
     */

    private String id;

    /**
     * uid and user_type arrive as numbers in the sample but are held as strings, while money_type
     * is the only int field.
     */
    private String uid;
    private String user_type;
    private int money_type;
    /**
     * The sample leaves these payment and card fields empty, so empty strings are an expected
     * value here and in the bank card fields below.
     */
    private String alipay;
    private String wxpay;
    private String bank_card_num;
    private String bank_card_name;
    private String bank_card_own;
    private String bank_card_phone;
    private String account;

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

    public void setAccount(String account) {
        this.account = account;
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

    public String getAccount() {
        return account;
    }
}
