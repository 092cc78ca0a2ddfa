package com.galnovik.bttenlibrary.base.bean;

/**
 * Top of every server reply: {@code status} (1 success, 0 failure, -1 token invalid, log in
 * again) and the {@code info} message. Subclasses add their fields next to these.
 */
public class ResponseBase {
    private int status;
    private String info;

    /**
     * -1 makes this false as well; isNeedLogin tells it apart from a plain failure.
     */
    public boolean checkSuccess() {
        return status == 1;
    }

    public boolean isNeedLogin() {
        return status == -1;
    }

    public String getInfo() {
        return info;
    }
}
