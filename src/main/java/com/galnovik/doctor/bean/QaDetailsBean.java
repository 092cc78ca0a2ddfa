/*
 * Holds every field of one question order for its detail screen; each scalar, including money, age
 * and status, is a string.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A question order in full (User/question_detail): the asker (m_*), the question, the doctor's
 * answer (d_*), the fee and status ("6" cancelled, with reason). Image paths are relative.
 */
public class QaDetailsBean {
    /**
     * Compared as text, so "6".equals(getStatus()) is true only for the exact string "6", not "06"
     * or " 6".
     */
    private String status;
    private String reason;
    private String type;
    /**
     * Parse before any arithmetic, e.g. new BigDecimal("12.50"), because string concatenation
     * would not add amounts.
     */
    private String money;
    private String m_name;
    private String m_sex;
    private String m_age;
    private String question;
    private String question_time;
    private String d_name;
    private String d_image;
    private String answer;
    /**
     * Either list is null when its key is absent from the parsed reply, so check before iterating.
     */
    private List<QaImg> image;
    private List<QaImg> answer_image;

    public String getStatus() { return status; }
    public String getReason() { return reason; }
    public String getType() { return type; }
    public String getMoney() { return money; }
    public String getM_name() { return m_name; }
    public String getM_sex() { return m_sex; }
    public String getM_age() { return m_age; }
    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
    public String getD_name() { return d_name; }
    public String getD_image() { return d_image; }
    public String getAnswer() { return answer; }
    public List<QaImg> getImage() { return image; }
    public List<QaImg> getAnswer_image() { return answer_image; }

    public static class QaImg {
        private String path;

        public String getPath() { return path; }
    }
}
