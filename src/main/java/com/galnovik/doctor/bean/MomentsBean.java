/*
 * Carries one circle moment and also serves as a single list row. Rows are made with the row-type
 * constructor and given one comment through setCommentsBean or one reply through setChildsBean. So
 * what a row shows depends on its type: a type 1 row reads the moment fields, type 2 reads
 * commentsBean and type 3 reads childsBean. The like, collect and excellent flags are strings that
 * the setters change in place.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;

import java.util.List;

/**
 * A circle moment (Moments/index, Moments/detail). The lists flatten it into rows: the moment
 * itself (item type 1), then rows of type 2 holding one comment and of type 3 holding one reply.
 * A moment with question_order_id above 0 is a published question and answer. is_like and
 * is_collect are "1" for yes and "2" for no; is_excellent is "2" for best and "1" for not.
 */
public class MomentsBean implements MultiItemEntity {
    private String id;
    private String title;
    private String content;
    private String image;
    private String realname;
    private String circle_name;
    private String publish_time;
    private String answer;
    private String is_like;
    private String is_collect;
    private String is_excellent;
    /**
     * An int, unlike the string flags beside it, so compare it as a number.
     */
    private int is_top;
    private int question_order_id;
    private List<ImagesBean> images;
    private List<ImagesBean> answer_image;
    private List<CommentsBean> comments;
    private List<LikesBean> likes;
    /**
     * Transient, so Gson and Java serialization skip these three. They hold row state that only
     * code sets, never a parsed reply.
     */
    private transient int itemType;
    private transient CommentsBean commentsBean;
    private transient CommentsBean.ChildsBean childsBean;

    /**
     * Makes a row of the given type; every other field starts null or 0. An instance made without
     * this constructor has itemType 0 until setAddItemType runs.
     */
    public MomentsBean(int itemType) {
        this.itemType = itemType;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getImage() { return image; }
    public String getRealname() { return realname; }
    public String getCircle_name() { return circle_name; }
    public String getPublish_time() { return publish_time; }
    public String getAnswer() { return answer; }
    public String getIs_like() { return is_like; }
    /**
     * Flag setters change the row in place. Store the same "1"/"2" strings the reply uses, since
     * these fields are compared as text.
     */
    public void setIs_like(String is_like) { this.is_like = is_like; }
    public String getIs_collect() { return is_collect; }
    public void setIs_collect(String is_collect) { this.is_collect = is_collect; }
    public String getIs_excellent() { return is_excellent; }
    public void setIs_excellent(String is_excellent) { this.is_excellent = is_excellent; }
    public int getIs_top() { return is_top; }
    public int getQuestion_order_id() { return question_order_id; }
    public List<ImagesBean> getImages() { return images; }
    public List<ImagesBean> getAnswer_image() { return answer_image; }
    public List<CommentsBean> getComments() { return comments; }
    public List<LikesBean> getLikes() { return likes; }
    /**
     * Null until setCommentsBean is called, so a row built from parsed data has none; likewise
     * childsBean until setChildsBean.
     */
    public CommentsBean getCommentsBean() { return commentsBean; }
    public void setCommentsBean(CommentsBean commentsBean) { this.commentsBean = commentsBean; }
    public CommentsBean.ChildsBean getChildsBean() { return childsBean; }
    public void setChildsBean(CommentsBean.ChildsBean childsBean) { this.childsBean = childsBean; }
    /**
     * Changes the row type after construction. getItemType returns whatever was set last, with no
     * check that it is 1 to 3.
     */
    public void setAddItemType(int itemType) { this.itemType = itemType; }

    @Override
    public int getItemType() { return itemType; }

    public static class ImagesBean {
        private String path;

        public String getPath() { return path; }
    }

    public static class LikesBean {
        private String user_id;
        private String user_name;

        public String getUser_id() { return user_id; }
        public String getUser_name() { return user_name; }
    }

    /**
     * A comment with its replies in childs. Also the whole reply of Moments/comment, whose comment
     * field holds the comment just posted.
     */
    public static class CommentsBean extends ResponseBase {
        private String id;
        private String pid;
        private String pname;
        private String first_id;
        private String moment_id;
        private String content;
        private String user_id;
        private String user_type;
        private String user_name;
        private String user_image;
        private String create_time;
        private String is_del;
        /**
         * Null when the parsed JSON has no childs key, so check for null as well as empty before
         * iterating.
         */
        private List<ChildsBean> childs;
        /**
         * Null whenever the parsed JSON has no comment key.
         */
        private CommentsBean comment;

        public String getId() { return id; }
        public String getPid() { return pid; }
        public String getPname() { return pname; }
        public String getFirst_id() { return first_id; }
        public String getMoment_id() { return moment_id; }
        public String getContent() { return content; }
        public String getUser_id() { return user_id; }
        public String getUser_type() { return user_type; }
        public String getUser_name() { return user_name; }
        public String getUser_image() { return user_image; }
        public String getCreate_time() { return create_time; }
        public String getIs_del() { return is_del; }
        public List<ChildsBean> getChilds() { return childs; }
        public CommentsBean getComment() { return comment; }

        /** A reply; pname is the name of the one replied to. */
        public static class ChildsBean {
            private String id;
            private String pid;
            private String pname;
            private String first_id;
            private String moment_id;
            private String content;
            private String user_id;
            private String user_type;
            private String user_name;
            private String create_time;

            /**
             * All ten parameters are strings, so arguments passed in the wrong order still compile
             * but land in the wrong fields.
             */
            public ChildsBean(String id, String pid, String pname, String first_id, String moment_id, String content,
                              String user_id, String user_type, String user_name, String create_time) {
                this.id = id;
                this.pid = pid;
                this.pname = pname;
                this.first_id = first_id;
                this.moment_id = moment_id;
                this.content = content;
                this.user_id = user_id;
                this.user_type = user_type;
                this.user_name = user_name;
                this.create_time = create_time;
            }

            /**
             * Only id, pname, content and user_name are readable; the other fields are stored
             * without getters.
             */
            public String getId() { return id; }
            public String getPname() { return pname; }
            public String getContent() { return content; }
            public String getUser_name() { return user_name; }
        }
    }
}
