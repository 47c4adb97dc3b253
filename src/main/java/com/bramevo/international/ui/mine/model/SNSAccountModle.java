/*
 * Parcelable account entry with a name, an account string and two int flags, rebuilt from a Parcel
 * by CREATOR.
 */
package com.bramevo.international.ui.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class SNSAccountModle implements Parcelable {

    public String name;
    public String account;
    public int is_show;
    public int is_bind;
    /** The network and the handle, as a profile's relationship info lists them (not parcelled). */
    public String rd_name;
    public String rd_nickname;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly four fields, in the order the Parcel constructor reads them; rd_name and
     * rd_nickname therefore come back null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(account);
        dest.writeInt(is_show);
        dest.writeInt(is_bind);
    }

    /**
     * This is the only constructor, and it needs a Parcel. Adding or reordering a field here means
     * changing writeToParcel in the same way.
     */
    public SNSAccountModle(Parcel in) {
        this.name = in.readString();
        this.account = in.readString();
        this.is_show = in.readInt();
        this.is_bind = in.readInt();
    }

    public static final Creator<SNSAccountModle> CREATOR = new Creator<SNSAccountModle>() {

        @Override
        public SNSAccountModle createFromParcel(Parcel source) {
            return new SNSAccountModle(source);
        }

        @Override
        public SNSAccountModle[] newArray(int size) {
            return new SNSAccountModle[size];
        }
    };
}
