/*
 * Parcelable list item combining a type, a string id, an image resource and a checked flag, usable
 * by a multi-item adapter through MultiItemEntity. Identity rests on type and id together, so the
 * same id under two types counts as two different items.
 */
package com.bramevo.international.ui.mine.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

@NotProguard
public class SpecialHobbyModle implements Parcelable, MultiItemEntity {
    public int type;
    public String id;
    public int imageRes;
    public boolean isCheck;

    public SpecialHobbyModle(int type, String id, int imageRes, boolean isCheck) {
        this.type = type;
        this.id = id;
        this.imageRes = imageRes;
        this.isCheck = isCheck;
    }

    /**
     * imageRes and isCheck are ignored, so toggling the check changes neither equality nor hash;
     * Objects.equals lets id be null on either side.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpecialHobbyModle that = (SpecialHobbyModle) o;
        return type == that.type && Objects.equals(id, that.id);
    }

    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: int, string, int, then the flag as one
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeInt(this.imageRes);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public SpecialHobbyModle(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.imageRes = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SpecialHobbyModle> CREATOR = new Parcelable.Creator<SpecialHobbyModle>() {
        @Override
        public SpecialHobbyModle createFromParcel(Parcel source) {
            return new SpecialHobbyModle(source);
        }

        @Override
        public SpecialHobbyModle[] newArray(int size) {
            return new SpecialHobbyModle[size];
        }
    };

    /**
     * Always reports view type 1, whatever the type field holds, so an adapter that uses the item
     * type treats every instance as the same view type.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
