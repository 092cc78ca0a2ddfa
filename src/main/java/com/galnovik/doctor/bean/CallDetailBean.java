/*
 * A read-only holder with no setters or constructor, so its values come from whatever fills the
 * fields directly, such as a JSON mapping: text fields plus the image list.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A patient's phone consultation record (Member/phone_detail). Image paths are relative.
 */
public class CallDetailBean {
    private String m_name;
    private String m_image;
    private String question;
    private String question_time;
    private List<ImageBean> image;

    public String getM_name() { return m_name; }
    public String getM_image() { return m_image; }
    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
    public List<ImageBean> getImage() { return image; }

    public static class ImageBean {
        private String path;

        public String getPath() { return path; }
    }
}
