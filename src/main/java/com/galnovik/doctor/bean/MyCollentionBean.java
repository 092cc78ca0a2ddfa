/*
 * Holds one collected moment for the collection list, with its images and, for a question and
 * answer, the answer text.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A collected moment (Moments/mycollect). A question and answer (question_order_id above 0) is
 * shown as item type 2, any other moment as type 1.
 */
public class MyCollentionBean implements MultiItemEntity {
    private String id;
    private String title;
    private String content;
    private String answer;
    private String image;
    private String realname;
    private String publish_time;
    private int question_order_id;
    private List<ImagesBean> images;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getAnswer() { return answer; }
    public String getImage() { return image; }
    public String getRealname() { return realname; }
    public String getPublish_time() { return publish_time; }
    public int getQuestion_order_id() { return question_order_id; }
    public List<ImagesBean> getImages() { return images; }

    /**
     * Computed on every call from question_order_id, so no row type is stored. For example, 0 or
     * any negative value gives 1, and 37 gives 2.
     */
    @Override
    public int getItemType() { return question_order_id > 0 ? 2 : 1; }

    /**
     * Separate from MomentsBean.ImagesBean, though both hold only a path.
     */
    public static class ImagesBean {
        private String path;

        public String getPath() { return path; }
    }
}
