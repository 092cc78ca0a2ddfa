/*
 * A plain read-only holder: question and answer texts with their times, two name fields, one
 * picture field and two image lists.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A patient's question with the doctor's answer (Member/answer_detail). Image paths are relative.
 */
public class AnswerDetailBean {
    private String question;
    private String question_time;
    private String m_name;
    private String answer;
    private String d_name;
    private String d_image;
    private List<ImageBean> image;
    private List<AnswerImageBean> answer_image;

    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
    public String getM_name() { return m_name; }
    public String getAnswer() { return answer; }
    public String getD_name() { return d_name; }
    public String getD_image() { return d_image; }
    public List<ImageBean> getImage() { return image; }
    public List<AnswerImageBean> getAnswer_image() { return answer_image; }

    /**
     * ImageBean and AnswerImageBean have the same single path field but are separate types, so one
     * list cannot be passed where the other is expected.
     */
    public static class ImageBean {
        private String path;

        public String getPath() { return path; }
    }

    public static class AnswerImageBean {
        private String path;

        public String getPath() { return path; }
    }
}
