package com.galnovik.bttenlibrary.base.bean;

/** WeChat's OAuth token reply; the token and the WeChat identity it names (openid, unionid) are read. */
public class AccessTokenBean {
    /**
     * Field names are the JSON keys, since Gson maps fields by name.
     */
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
