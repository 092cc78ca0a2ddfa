/*
 * Holds the secret number and subscription id pair. The field names are capitalised, unlike the
 * other beans.
 */
package com.galnovik.doctor.bean;

public class CloudNumberBean {
    private String SecretNo;
    private String SubsId;


    public String getSubsId() {
        return SubsId;
    }

    public void setSubsId(String subsId) {
        SubsId = subsId;
    }

    public String getSecretNo() {
        return SecretNo;
    }

    public void setSecretNo(String secretNo) {
        SecretNo = secretNo;
    }

}
