package com.galnovik.doctor.bean;

/**
 * A monthly bill (User/myBills): title, time added and amount earned.
 */
public class MyBIllsBean {
    private String id;
    private String title;
    private String addtime;
    /**
     * The amount is text as sent; parse it before any arithmetic.
     */
    private String achieve;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getAddtime() { return addtime; }
    public String getAchieve() { return achieve; }
}
