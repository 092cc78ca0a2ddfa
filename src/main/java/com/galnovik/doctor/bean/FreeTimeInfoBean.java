/*
 * Carries a slot and its rows between Android components as a Parcelable. It also has setters and
 * no-argument constructors, so its fields can be filled one by one. Each class writes its fields
 * to a Parcel in one fixed order, and its Parcel constructor reads them back in exactly that
 * order. The slot hands its row list to the row class's CREATOR.
 */
package com.galnovik.doctor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One free-time slot of a day (FreeTime/getList entries), with the rows built for it: the start
 * and end marks (type 1) and the visits booked inside it (type 2).
 */
public class FreeTimeInfoBean implements Parcelable {
    private String id;
    private String date;
    private String start_time;
    private String end_time;
    private List<MedicalOrderEntity> list;

    public FreeTimeInfoBean() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getStart_time() { return start_time; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public String getEnd_time() { return end_time; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    public List<MedicalOrderEntity> getList() { return list; }
    public void setList(List<MedicalOrderEntity> list) { this.list = list; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The Parcel constructor must read id,
        // date, start_time, end_time and list in this same order, and a new field must be written
        // and read at the same position, or every later value shifts.
        dest.writeString(id);
        dest.writeString(date);
        dest.writeString(start_time);
        dest.writeString(end_time);
        // A null list is written as length -1, which createTypedArrayList reads back as null, so a
        // null list survives the round trip.
        dest.writeTypedList(list);
    }

    protected FreeTimeInfoBean(Parcel in) {
        id = in.readString();
        date = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        // Each row is rebuilt through MedicalOrderEntity.CREATOR, which must read the rows in the
        // order their writeToParcel wrote them.
        list = in.createTypedArrayList(MedicalOrderEntity.CREATOR);
    }

    /**
     * Android needs this static CREATOR field to rebuild the object from a Parcel, and newArray
     * serves arrays of it.
     */
    public static final Creator<FreeTimeInfoBean> CREATOR = new Creator<FreeTimeInfoBean>() {
        @Override
        public FreeTimeInfoBean createFromParcel(Parcel source) {
            return new FreeTimeInfoBean(source);
        }

        @Override
        public FreeTimeInfoBean[] newArray(int size) {
            return new FreeTimeInfoBean[size];
        }
    };

    /** A row of a slot: type 1 is a slot bound at time, type 2 a visit of realname lasting min. */
    public static class MedicalOrderEntity implements Parcelable {
        private String time;
        private String realname;
        private String min;
        /**
         * type selects the row kind described above. status is a plain int that the parcel carries
         * without it being read here.
         */
        private int type;
        private int status;

        public MedicalOrderEntity() {
        }

        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getRealname() { return realname; }
        public void setRealname(String realname) { this.realname = realname; }
        public String getMin() { return min; }
        public void setMin(String min) { this.min = min; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings and then the two ints must be read in this same order by the
            // constructor below. Reading an int where a string was written would misalign every
            // later field.
            dest.writeString(time);
            dest.writeString(realname);
            dest.writeString(min);
            dest.writeInt(type);
            dest.writeInt(status);
        }

        protected MedicalOrderEntity(Parcel in) {
            time = in.readString();
            realname = in.readString();
            min = in.readString();
            type = in.readInt();
            status = in.readInt();
        }

        public static final Creator<MedicalOrderEntity> CREATOR = new Creator<MedicalOrderEntity>() {
            @Override
            public MedicalOrderEntity createFromParcel(Parcel source) {
                return new MedicalOrderEntity(source);
            }

            @Override
            public MedicalOrderEntity[] newArray(int size) {
                return new MedicalOrderEntity[size];
            }
        };
    }
}
