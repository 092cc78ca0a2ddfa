/*
 * Top-level row of the patient case list. It extends the library's AbstractExpandableItem with
 * PatienDataEntity as the child type, so a multi-type adapter can expand it into that patient's
 * consultation rows. getLevel returns 0 and getItemType returns 1, while its children report item
 * type 2. The constructor fills every field at once, including paging values and a data list. It
 * only assigns them and passes nothing to the expandable base, so the children used for expansion
 * are managed apart from the data field.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 病历列表
 */

public class PatientInfoBean extends AbstractExpandableItem<PatienDataEntity> implements MultiItemEntity {

    private String id;
    private String type;
    private String mid;
    private String start_time;
    private String realname;
    private String ease_name;

    private String image;
    private String age;
    private String disease_type;
    /**
     * Paging values are stored exactly as given; nothing here computes or checks them against each
     * other.
     */
    private int page;
    private int pages;
    private int count;
    /**
     * Kept in its own field; the constructor does not hand it to the expandable base through
     * super.
     */
    private ArrayList<PatienDataEntity> data;

    public PatientInfoBean(String id, String type, String mid, String start_time, String realname, String ease_name, String image, String age, String disease_type, int page, int pages, int count, ArrayList<PatienDataEntity> data) {
        super();
        this.id = id;
        this.type = type;
        this.mid = mid;
        this.start_time = start_time;
        this.realname = realname;
        this.ease_name = ease_name;
        this.image = image;
        this.age = age;
        this.disease_type = disease_type;
        this.page = page;
        this.pages = pages;
        this.count = count;
        this.data = data;
    }

    public String getEase_name() {
        return ease_name;
    }

    public void setEase_name(String ease_name) {
        this.ease_name = ease_name;
    }

    public ArrayList<PatienDataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<PatienDataEntity> data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDisease_type(String disease_type) {
        this.disease_type = disease_type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMid() {
        return mid;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * Prefixes the same fixed server address as PatientBean.getImage, so image must hold only the
     * relative path.
     */
    public String getImage() {
        return "http://www.doctor-portal.example/xyzl" + image;
    }

    public String getAge() {
        return age;
    }

    public String getDisease_type() {
        return disease_type;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getCount() {
        return count;
    }

    /**
     * Level 0 marks this row as the outermost expandable level, above its PatienDataEntity
     * children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
