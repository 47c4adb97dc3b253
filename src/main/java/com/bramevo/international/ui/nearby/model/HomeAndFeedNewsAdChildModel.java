package com.bramevo.international.ui.nearby.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A popup ad of the home or feed page: its picture, the page it opens, and the urls that report
 * its show and click. An id of 0 means none.
 */
@NotProguard
public class HomeAndFeedNewsAdChildModel implements Parcelable {
    public long id;
    public String image;
    public String link_url;
    public String show_url;
    public String click_url;

    public HomeAndFeedNewsAdChildModel() {
    }

    protected HomeAndFeedNewsAdChildModel(Parcel in) {
        id = in.readLong();
        image = in.readString();
        link_url = in.readString();
        show_url = in.readString();
        click_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(image);
        dest.writeString(link_url);
        dest.writeString(show_url);
        dest.writeString(click_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeAndFeedNewsAdChildModel> CREATOR = new Creator<HomeAndFeedNewsAdChildModel>() {
        @Override
        public HomeAndFeedNewsAdChildModel createFromParcel(Parcel in) {
            return new HomeAndFeedNewsAdChildModel(in);
        }

        @Override
        public HomeAndFeedNewsAdChildModel[] newArray(int size) {
            return new HomeAndFeedNewsAdChildModel[size];
        }
    };
}
