/*
 * Holds a major category name and its list of minor category names, and makes them Parcelable so
 * they can travel in Android Intents and Bundles. writeToParcel writes major and then mins. The
 * Parcel constructor reads them back in that same order, and the two must keep matching.
 */
package com.example.ydcomment.entity.read;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 子分类
 */
public class BookSubSortBean implements Parcelable {

    private String major;
    private List<String> mins;


    /**
     * Reads the fields in the exact order writeToParcel wrote them. Reading mins before major
     * would misread the parcel data.
     */
    protected BookSubSortBean(Parcel in) {
        major = in.readString();
        mins = in.createStringArrayList();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<BookSubSortBean> CREATOR = new Creator<BookSubSortBean>() {
        @Override
        public BookSubSortBean createFromParcel(Parcel in) {
            return new BookSubSortBean(in);
        }

        @Override
        public BookSubSortBean[] newArray(int size) {
            return new BookSubSortBean[size];
        }
    };

    public String getMajor() {
        return major;
    }


    public void setMajor(String major) {
        this.major = major;
    }

    public List<String> getMins() {
        return mins;
    }


    public void setMins(List<String> mins) {
        this.mins = mins;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(major);
        dest.writeStringList(mins);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
