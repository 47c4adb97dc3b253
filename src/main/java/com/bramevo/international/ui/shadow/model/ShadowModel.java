/*
 * Parcelable snapshot of a user's shadow status, so it can be passed between Android components.
 * It holds the purchase flag, the open and set flags, the remaining time and the coordinates.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.bramevo.international.ui.shadow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class ShadowModel implements Parcelable {

    /**
     * ex_time	number	剩余体验时间：当shadow_is_open为1时有效
     * latitude	number	纬度：当状态为开启时返回
     * longitude	number	经度：当状态为开启时返回
     * order_status	  number	套餐是否已购买 1 为已购买，0 为未购买
     * shadow_is_open	 number	是否开启隐身 1 为开启，0 为未开启
     * set_status	   number	设置的隐身状态 1 为开启，0 为未开启
     */
    public long ex_time;
    public double latitude;
    public double longitude;
    public int order_status;
    public int shadow_is_open;
    public int set_status;

    /**
     * Reads longitude before latitude, mirroring writeToParcel; reordering either side would swap
     * or corrupt values.
     */
    public ShadowModel(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        this.ex_time = in.readLong();
        this.order_status = in.readInt();
        this.shadow_is_open = in.readInt();
        this.set_status = in.readInt();
    }

    /**
     * Android's Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ShadowModel> CREATOR = new Parcelable.Creator<ShadowModel>() {
        @Override
        public ShadowModel createFromParcel(Parcel in) {
            return new ShadowModel(in);
        }

        @Override
        public ShadowModel[] newArray(int size) {
            return new ShadowModel[size];
        }
    };

    /**
     * 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeLong(ex_time);
        dest.writeInt(order_status);
        dest.writeInt(shadow_is_open);
        dest.writeInt(set_status);
    }
}
