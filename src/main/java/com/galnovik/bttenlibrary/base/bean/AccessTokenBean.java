package com.galnovik.bttenlibrary.base.bean;

/** WeChat's OAuth token reply; only the token itself is read. */
public class AccessTokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
