package com.bramevo.international.ui.photo.fragment;

import android.content.Context;

import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment;
import com.bramevo.international.ui.photo_style.fragment.ShowFeedVideoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the full-screen viewer: pictures (addresses or paths) in the photo pager at a position, or
 * one video from where its row left it.
 */
public class BasePhotoFragment {

    /** comeCode: the page the viewer is opened from. */
    public static void show(Context context, String[] pics, int position, int comeCode, LoadOptions options) {
        show(context, pics, position, comeCode, options, null, null);
    }

    /** The pictures of a post (feed, may be null); currentPic is the one tapped, when known. */
    public static void show(Context context, String[] pics, int position, int comeCode, LoadOptions options,
                            BluedIngSelfFeed feed, String currentPic) {
        if (pics == null || pics.length == 0) {
            return;
        }
        List<BluedAlbum> albums = new ArrayList<>();
        for (String pic : pics) {
            BluedAlbum album = new BluedAlbum();
            album.url = pic;
            albums.add(album);
        }
        int index = position;
        if (currentPic != null) {
            for (int i = 0; i < pics.length; i++) {
                if (currentPic.equals(pics[i])) {
                    index = i;
                    break;
                }
            }
        }
        index = Math.max(0, Math.min(index, pics.length - 1));
        if (feed != null) {
            ShowFeedPhotoFragment.showFeed(context, albums, feed, index, comeCode);
        } else {
            ShowFeedPhotoFragment.show(context, albums, index, comeCode, "");
        }
    }

    /** One video: its cover and address, its size, and the position (ms) to go on from. */
    public static void show(Context context, String cover, String url, int videoHeight, int videoWidth,
                            long currentPosition, long duration, int playCount) {
        BluedFeedVideo video = new BluedFeedVideo(cover, url, videoWidth, videoHeight, 0, "", 0, 0, currentPosition);
        ShowFeedVideoFragment.show(context, Collections.singletonList(video), "");
    }
}
