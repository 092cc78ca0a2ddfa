package com.galnovik.doctor.bean;

/**
 * Data of the WeChat bind reply (Setup/wx_bind): the bound WeChat's openid and nickname.
 */
public class WxBean {
    /**
     * Text as sent; either field is null if the reply omits it.
     */
    private String openid;
    private String nickname;

    public String getOpenid() { return openid; }
    public String getNickname() { return nickname; }
}
