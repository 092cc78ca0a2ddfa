package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

/**
 * Login reply (Public/login, New/wx_login); its fields sit next to status/info. Stored under the
 * "data" preference key and read back as the signed-in account.
 */
public class LoginBean extends ResponseBase {
    private String uid;
    private String token;
    private String realname;
    private String ease_name;
    private String nickname;
    private String openid;
    private String image;
    private String code;
    private String mobile;

    public String getUid() { return uid; }
    public String getToken() { return token; }
    public String getRealname() { return realname; }
    public String getEase_name() { return ease_name; }
    public String getNickname() { return nickname; }
    /**
     * Only nickname, openid and image can change after parsing. Every other field keeps what the
     * login reply held, including uid and token.
     */
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setOpenid(String openid) { this.openid = openid; }
    public void setImage(String image) { this.image = image; }
    /** QR-code image address shown on the personal page. */
    public String getCode() { return code; }
    public String getMobile() { return mobile; }

    /** The avatar path as stored (relative to the site); callers add the host. */
    public String getChildImageUrl() { return image; }
}
