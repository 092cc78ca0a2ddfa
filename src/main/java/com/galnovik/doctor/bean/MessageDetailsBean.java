package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;

/**
 * A system message's text (Message/detail); contents sits next to status/info.
 */
public class MessageDetailsBean extends ResponseBean {
    /**
     * Null when the reply has no contents field, so check it before showing.
     */
    private String contents;

    public String getContents() { return contents; }
}
