package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A treatment course. From the server it carries title and its entry texts in list; FragmentTreat
 * rebuilds it with (title, entries) as a level-0 expandable row (item type 1) whose children are
 * the entries in data.
 */
public class CouresBean extends AbstractExpandableItem<CouresListBean> implements MultiItemEntity {
    private String title;
    private List<String> list;
    private List<CouresListBean> data;

    /**
     * In rebuilt rows, list stays null; in parsed courses, data stays null.
     */
    public CouresBean(String title, List<CouresListBean> data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() { return title; }
    public List<String> getList() { return list; }
    public List<CouresListBean> getData() { return data; }

    /**
     * Type 1 marks the course row; entries use 2 (CouresListBean).
     */
    @Override
    public int getItemType() { return 1; }

    /**
     * Level 0 is the top level; expanding shows the entries in data.
     */
    @Override
    public int getLevel() { return 0; }
}
