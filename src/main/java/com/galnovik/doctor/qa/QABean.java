/*
 * Holds one question row from the list response. It is Parcelable so a Bundle can carry it to the
 * answer screen. The Parcel constructor reads the nine fields in exactly the order writeToParcel
 * writes them, with the attached images last as a typed list of QimageBean, so any new field must
 * go in the same position in both methods. QimageBean wraps a single image path that QAImgAdapter
 * appends to its server base.
 */
package com.galnovik.doctor.qa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QABean implements Parcelable {

    private String id;
    /**
     * The question list treats "1" as a public question, and only public rows get best and share.
     */
    private String type;
    private String question;
    private String question_time;
    private String is_anonym;
    /**
     * "1" is the value the status filter sends for unanswered questions; such rows do not open the
     * detail page.
     */
    private String status;
    private String realname;
    private String image;
    /**
     * May be null; writeTypedList then writes a -1 marker and createTypedArrayList restores null
     * rather than an empty list.
     */
    private List<QimageBean> qimage;

    /**
     * Read order must mirror writeToParcel field by field, or every later value lands in the wrong
     * field.
     */
    protected QABean(Parcel in) {
        id = in.readString();
        type = in.readString();
        question = in.readString();
        question_time = in.readString();
        is_anonym = in.readString();
        status = in.readString();
        realname = in.readString();
        image = in.readString();
        qimage = in.createTypedArrayList(QimageBean.CREATOR);
    }

    /**
     * Leaves every field null until set through the setters.
     */
    public QABean() {
    }

    public QABean(String id, String type, String question, String question_time, String is_anonym, String status, String realname, String image, List<QimageBean> qimage) {
        this.id = id;
        this.type = type;
        this.question = question;
        this.question_time = question_time;
        this.is_anonym = is_anonym;
        this.status = status;
        this.realname = realname;
        this.image = image;
        this.qimage = qimage;
    }



    /**
     * Lets a Parcel or Bundle rebuild the bean through the Parcel constructor.
     */
    public static final Creator<QABean> CREATOR = new Creator<QABean>() {
        @Override
        public QABean createFromParcel(Parcel in) {
            return new QABean(in);
        }

        @Override
        public QABean[] newArray(int size) {
            return new QABean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion_time() {
        return question_time;
    }

    public void setQuestion_time(String question_time) {
        this.question_time = question_time;
    }

    public String getIs_anonym() {
        return is_anonym;
    }

    public void setIs_anonym(String is_anonym) {
        this.is_anonym = is_anonym;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<QimageBean> getQimage() {
        return qimage;
    }

    public void setQimage(List<QimageBean> qimage) {
        this.qimage = qimage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(question);
        dest.writeString(question_time);
        dest.writeString(is_anonym);
        dest.writeString(status);
        dest.writeString(realname);
        dest.writeString(image);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeTypedList(qimage);
    }

    /**
     * Holds one attached image path, relative to the server base that QAImgAdapter prepends.
     */
    public static class QimageBean implements Parcelable {

        private String path;

        public QimageBean(String path) {
            this.path = path;
        }

        protected QimageBean(Parcel in) {
            path = in.readString();
        }

        /**
         * Used by createTypedArrayList when the parent bean reads back its image list.
         */
        public static final Creator<QimageBean> CREATOR = new Creator<QimageBean>() {
            @Override
            public QimageBean createFromParcel(Parcel in) {
                return new QimageBean(in);
            }

            @Override
            public QimageBean[] newArray(int size) {
                return new QimageBean[size];
            }
        };

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
        }
    }
}
