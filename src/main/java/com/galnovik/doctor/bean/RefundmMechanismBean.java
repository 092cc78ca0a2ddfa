/*
 * Holds one refund rule: an id, an end reason, a refund_percenr value and an int type, all passed
 * through unchanged.
 */
package com.galnovik.doctor.bean;

public class RefundmMechanismBean {
    private String end_reason;
    private String refund_percenr;
    private String id;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Argument order is id, end_reason, refund_percenr, type, which differs from the field
     * declaration order above.
     */
    public RefundmMechanismBean(String id, String end_reason, String refund_percenr, int type) {
        this.id = id;
        this.end_reason = end_reason;
        this.refund_percenr = refund_percenr;
        this.type = type;
    }

    /**
     * Leaves every String null and type at 0 until the setters run.
     */
    public RefundmMechanismBean() {
    }

    public String getEnd_reason() {
        return end_reason;
    }

    public void setEnd_reason(String end_reason) {
        this.end_reason = end_reason;
    }

    public String getRefund_percenr() {
        return refund_percenr;
    }

    public void setRefund_percenr(String refund_percenr) {
        this.refund_percenr = refund_percenr;
    }
}
