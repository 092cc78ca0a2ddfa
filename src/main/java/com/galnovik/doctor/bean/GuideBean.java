package com.galnovik.doctor.bean;

/**
 * A clinical guide file (Public/getGuideList). state and progress are not sent by the server:
 * the screens set them from the download's state and percentage.
 */
public class GuideBean {
    private String title;
    private String url;
    /**
     * Reads 0 after parsing, since the reply never carries it. The screens must set it before it
     * means anything.
     */
    private int state;
    private int progress;

    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
}
