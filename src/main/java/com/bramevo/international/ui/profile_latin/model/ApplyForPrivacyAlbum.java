/*
 * Holds a serializable lock status, a show flag and an array of private photos, and prints all
 * three for logging.
 */
package com.bramevo.international.ui.profile_latin.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.feed.model.PrivatePhoto;

import java.io.Serializable;

@NotProguard
public class ApplyForPrivacyAlbum implements Serializable {
    public int lockStatus;

    public boolean isShow;

    /**
     * May be null, in which case toString prints null.
     */
    public PrivatePhoto[] privacy_photos;

    @Override
    public String toString() {
        return "ApplyForPrivacyPhoto{" +
                "lockStatus=" + lockStatus +
                ", isShow=" + isShow +
                ", privacy_photos =" + privacy_photos +
                '}';
    }
}
