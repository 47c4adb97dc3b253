package com.bramevo.international.utils;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.http.H5Url;

/**
 * Addresses of the app's web pages, over H5Url's page keys (ShareWithUser is 10, GiftWall 81,
 * HATKingRule 89).
 */
public class H5UrlUtils {

    private static final int SHARE_WITH_USER = 10;
    private static final int GIFT_WALL = 81;
    private static final int HAT_KING_RULE = 89;

    /** The page that shares a user's profile; uid as the web pages take it (hashids-encoded). */
    public static String getUrlShareWithUser(String uid) {
        return H5Url.get(SHARE_WITH_USER, uid);
    }

    public static String getHATKingRule() {
        return H5Url.get(HAT_KING_RULE);
    }

    /**
     * The gift wall of the user uid, opened from sourcePage in room roomId of the host ownerUid
     * (both uids hashids-encoded); further parameters follow with "&".
     */
    public static String getGiftWall(String uid, String sourcePage, String roomId, String ownerUid) {
        return dealGiftWallUrl(H5Url.get(GIFT_WALL), uid, sourcePage, roomId, ownerUid);
    }

    /** The same parameters on a gift wall address that the server handed out. */
    public static String dealGiftWallUrl(String url, String uid, String sourcePage, String roomId, String ownerUid) {
        return addUrlParams(url + "&uid=" + uid + "&source_page=" + sourcePage + "&room_id=" + roomId + "&anchor_uid=" + ownerUid);
    }

    /**
     * How a page shows as a dialog: 70% of the screen's height, its title bar's top corners
     * rounded by 16.
     */
    public static String addDialogConfigUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return addUrlParams(url + "&height=" + (int) (AppInfo.screenHeightForPortrait * 0.7f)
                + "&title_top_left=" + 16 + "&title_top_right=" + 16);
    }

    /**
     * Parameters appended with "&" to an address that has no query yet: the first of them starts
     * the query ("?").
     */
    public static String addUrlParams(String url) {
        if (TextUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        int first = url.indexOf('&');
        return first < 0 ? url : url.substring(0, first) + "?" + url.substring(first + 1);
    }
}
