/*
 * Maps the question-order detail and also serves as the row type of a multi-item list adapter. One
 * instance holds the parsed response: question, answer, image lists and top-level comments, with
 * each comment's replies in childs. Other instances are built through the constructor as single
 * rows, and the adapter reads getItemType to pick each row's layout. The constructor sets only the
 * row fields, so on a row instance every response getter returns null.
 */
package com.galnovik.doctor.answerdetail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A question order with its answer and comments (QuestionOrder/detail). The comment list is
 * flattened into rows built with (1, comment, null) for a comment and (2, null, reply) for a
 * reply. type "1" is a public question. Image paths are relative.
 */
public class AnswerDetailBean implements MultiItemEntity {
    private String id;
    private String type;
    private String question;
    private String question_time;
    private String answer;
    private String image;
    private String realname;
    private String is_essence;
    private String status;
    private List<QimageBean> qimage;
    private List<QimageBean> answer_image;
    private List<CommentsBean> comments;
    /**
     * These are transient, so a standard JSON mapping such as Gson's leaves them out. On the
     * parsed response itemType stays 0, which matches neither row type, and both bean fields stay
     * null.
     */
    private transient int itemType;
    private transient CommentsBean commentsBean;
    private transient CommentsBean.ChildsBean childsBean;

    /**
     * Stores the three values as given, without checks, so a row's getters return whichever side
     * was passed and null for the other.
     */
    public AnswerDetailBean(int itemType, CommentsBean commentsBean, CommentsBean.ChildsBean childsBean) {
        this.itemType = itemType;
        this.commentsBean = commentsBean;
        this.childsBean = childsBean;
    }

    public String getId() { return id; }
    public String getType() { return type; }
    public String getQuestion() { return question; }
    public String getQuestion_time() { return question_time; }
    public String getAnswer() { return answer; }
    public String getImage() { return image; }
    public String getRealname() { return realname; }
    public String getIs_essence() { return is_essence; }
    public String getStatus() { return status; }
    public List<QimageBean> getQimage() { return qimage; }
    public List<QimageBean> getAnswer_image() { return answer_image; }
    public List<CommentsBean> getComments() { return comments; }
    /**
     * Non-null only on rows built through the constructor; a comment row returns its comment here
     * and null from getChildsBean.
     */
    public CommentsBean getCommentsBean() { return commentsBean; }
    public CommentsBean.ChildsBean getChildsBean() { return childsBean; }

    @Override
    public int getItemType() { return itemType; }

    public static class QimageBean {
        private String path;

        public String getPath() { return path; }
    }

    public static class CommentsBean {
        private String id;
        private String moment_id;
        private String content;
        private String user_name;
        private String user_image;
        private String create_time;
        private List<ChildsBean> childs;

        public String getId() { return id; }
        public String getMoment_id() { return moment_id; }
        public String getContent() { return content; }
        public String getUser_name() { return user_name; }
        public String getUser_image() { return user_image; }
        public String getCreate_time() { return create_time; }
        public List<ChildsBean> getChilds() { return childs; }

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
            private String is_del;

            /**
             * Takes all eleven fields in declaration order. Only id, moment_id, pname, content and
             * user_name have getters, so the other six are stored but never read back through this
             * class.
             */
            public ChildsBean(String id, String pid, String pname, String first_id, String moment_id, String content,
                              String user_id, String user_type, String user_name, String create_time, String is_del) {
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
                this.is_del = is_del;
            }

            public String getId() { return id; }
            public String getMoment_id() { return moment_id; }
            public String getPname() { return pname; }
            public String getContent() { return content; }
            public String getUser_name() { return user_name; }
        }
    }
}
