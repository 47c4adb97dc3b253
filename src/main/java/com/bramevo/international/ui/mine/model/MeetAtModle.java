/*
 * Parcelable item holding an id, a name and a checked flag; two instances count as equal when
 * their ids match, whatever the name or flag.
 */
package com.bramevo.international.ui.mine.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.Arrays;

@NotProguard
public class MeetAtModle implements Parcelable {
    public long id;
    public String meetAtName;
    public boolean isCheck;

    public MeetAtModle() {
    }

    /**
     * Only id decides equality, so a list lookup finds an item regardless of its name or check
     * state; hashCode hashes that same field to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetAtModle that = (MeetAtModle) o;
        return id == that.id;
    }



    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads id, name and flag in this exact order. The boolean goes as one
     * byte, 1 for true, and any non-zero byte reads back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.meetAtName);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public MeetAtModle(Parcel in) {
        this.id = in.readLong();
        this.meetAtName = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<MeetAtModle> CREATOR = new Creator<MeetAtModle>() {
        @Override
        public MeetAtModle createFromParcel(Parcel source) {
            return new MeetAtModle(source);
        }

        @Override
        public MeetAtModle[] newArray(int size) {
            return new MeetAtModle[size];
        }
    };
}
