/*
 * Holds a template: a title, an id and a list of ChildItem entries, each with an id, start and end
 * strings, a when_long string, an int type and a template_id. Both levels are Parcelable. Each
 * writes its fields to a Parcel in a fixed order, and its protected Parcel constructor reads them
 * back in the same order. The outer list is written with writeList, which parcels each ChildItem
 * through that item's own writeToParcel. ChildItem also turns its numeric type into a weekday
 * label.
 */
package com.galnovik.doctor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TemplateBean implements Parcelable {


    private String title;
    private String id;

    /**
     * Filled through setList, since no setter carries this field's name; after unparcelling it is
     * never null, because the Parcel constructor creates the list before reading into it.
     */
    private List<ChildItem> week;


    public List<ChildItem> getWeek() {
        return week;
    }

    public void setList(List<ChildItem> week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.id);
        // Must stay third, after title and id, to match the read order in the Parcel constructor.
        // writeList stores each ChildItem as a Parcelable tagged with its class name so that
        // readList can rebuild it.
        dest.writeList(this.week);
    }

    public TemplateBean() {
    }

    protected TemplateBean(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        // A fresh list is assigned before reading, so week holds a list object after this
        // constructor even when no items follow.
        this.week = new ArrayList<ChildItem>();
        // ChildItem's class loader lets the Parcel find ChildItem.CREATOR for each stored element.
        in.readList(this.week, ChildItem.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when rebuilding a TemplateBean from a Parcel; each
     * call to createFromParcel yields a new instance through the Parcel constructor.
     */
    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        public TemplateBean createFromParcel(Parcel source) {
            return new TemplateBean(source);
        }

        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };

    public static class ChildItem implements Parcelable{
        private String id;
        private String startime;
        private String endtime;
        private String when_long;
        /**
         * Weekday code read by getStringType; as an int it is 0 until setType is called.
         */
        private int type;
        private String template_id;

        public void setId(String id) {
            this.id = id;
        }

        public void setStartime(String startime) {
            this.startime = startime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setWhen_long(String when_long) {
            this.when_long = when_long;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public String getId() {

            return id;
        }

        public String getStartime() {
            return startime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getWhen_long() {
            return when_long;
        }

        public int getType() {
            return type;
        }

        public String getTemplate_id() {
            return template_id;
        }

        /**
         * Counts from Sunday as 1: types 1 through 6 give the Sunday through Friday labels, and
         * every other value, such as 0 or 7, falls through to the Saturday label. Example: type 4
         * returns 周三, the Wednesday label.
         */
        public String getStringType() {
            if (getType() == 1) {
                return "周日";
            } else if (getType() == 2) {
                return "周一";
            } else if (getType() == 3) {
                return "周二";
            } else if (getType() == 4) {
                return "周三";
            } else if (getType() == 5) {
                return "周四";
            } else if (getType() == 6) {
                return "周五";
            } else {
                return "周六";
            }

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the reads in ChildItem(Parcel). Swapping two strings would
            // silently swap their values, and moving the int would shift every read after it.
            dest.writeString(this.id);
            dest.writeString(this.startime);
            dest.writeString(this.endtime);
            dest.writeString(this.when_long);
            dest.writeInt(this.type);
            dest.writeString(this.template_id);
        }

        public ChildItem() {
        }

        protected ChildItem(Parcel in) {
            this.id = in.readString();
            this.startime = in.readString();
            this.endtime = in.readString();
            this.when_long = in.readString();
            this.type = in.readInt();
            this.template_id = in.readString();
        }

        public static final Parcelable.Creator<ChildItem> CREATOR = new Parcelable.Creator<ChildItem>() {
            public ChildItem createFromParcel(Parcel source) {
                return new ChildItem(source);
            }

            public ChildItem[] newArray(int size) {
                return new ChildItem[size];
            }
        };

    }

}
