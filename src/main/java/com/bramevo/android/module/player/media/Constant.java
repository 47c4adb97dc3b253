/*
 * Shared constants for an album and media picker: storage directories, image size suffixes, intent
 * extra keys, default limits, and int codes for media type, screen mode and result. Everything is
 * static, so callers read the values directly and never create an instance.
 */
package com.bramevo.android.module.player.media;

import android.os.Environment;

public class Constant {

    public static final String TAG = "Album";
    public static final int PHOTO_QUALITY = 90;

    /**
     * Each path is built once, when the interface is first used, by joining the external storage
     * root with a folder name. The trailing slash lets a caller append a file name directly, e.g.
     * root "/storage/emulated/0" gives "/storage/emulated/0/ShortVideo/".
     */
    public interface PATH {
        //sd卡存放小视频根目录
        String VIDEO_STORAGE_DIR =  Environment.getExternalStorageDirectory() + "/ShortVideo/";
        //sd卡存放小视频缩略图目录
        String VIDEO_THUMBIMGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/img/";
        //录制的缓存视频地址
        String AUTN_VIDEO_DIR = Environment.getExternalStorageDirectory() + "/AutnVideo/";
    }
    public interface COVRE_DATA {
        //缩略图像素
        int THUMBNAIL_EDGE = 108;
    }

    /**
     * Each suffix has the form "!" + size + ".png". SIZE_O and SIZE_ORIGINAL carry a word in place
     * of dimensions.
     */
    public static class PHOTO_SIZE {
        public static final String SIZE_100X100 = "!100x100.png";
        public static final String SIZE_200X200 = "!200x200.png";
        public static final String SIZE_480X480 = "!480x480.png";
        public static final String SIZE_640X640 = "!640x640.png";
        public static final String SIZE_720X720 = "!720x720.png";
        public static final String SIZE_1080X1080 = "!1080x1080.png";
        public static final String SIZE_640X960 = "!640x960.png";
        public static final String SIZE_480X720 = "!480x720.png";
        public static final String SIZE_720X1080 = "!720x1080.png";
        public static final String SIZE_1080X1620 = "!1080x1620.png";
        public static final String SIZE_O = "!o.png";
        public static final String SIZE_ORIGINAL = "!original.png";
    }

    /**
     * The sending and receiving sides must use these same constants, because a key string that
     * differs even slightly reads back as absent.
     */
    public static class INTENT_DATA_KEY {
        public static final String URL = "url";
        public static final String SCROLL = "scroll";
        public static final String SCROLL_OUT = "scroll_out";
        public static final String SERIALIZABLE_DATA_KEY = "serializeble_data";
        public static final String RESULT_MODEL_KEY = "album_result_model";
        public static final String VIDEO_CONFIG_DATA_KEY = "video_config_data";
        public static final String VIDEO_WIDTH = "video_width";
        public static final String VIDEO_HEIGHT = "video_height";
        /**
         * The int defaults and the string forms below hold the same 480 values and must be changed
         * together.
         */
        public static final int VIDEO_WEIGHT_DEFAULT = 480;
        public static final int VIDEO_HEIGHT_DEFAULT = 480;
        public static final String VIDEO_WEIGHT_STR = "480";
        public static final String VIDEO_HEIGHT_STR = "480";
        public static final String SCALE_SCROLL_OUT_BORDER_NUM = "scale_scroll_out_border_num";
        public static final String PHOTO_OPTIONS = "photo_options";
    }

    /**
     *  配置默认配置信息
     */
    public static class ALBUM_DEFAULT_CONFIG_DATA {
        /* Tips展示时长 */
        public static final int TIPS_SHOW_TIME = 6;
        // 默认最大选择个数
        public static final int MAX_SELECT_NUM = 9;
        // 视频录制默认最长时间
        public static final long MAX_VIDEO_TIME = 1000 * 60;
        // 视频录制默认最短时间
        public static final long MIN_VIDEO_TIME = 2950L;
        //Local相册展示个数
        public static final int SPANCOUNT = 4;
    }


    /**
     * IMAGE_AND_VIDEO is numerically IMAGE + VIDEO (1 + 2).
     */
    public static class MEDIA_TYPE {
        // 图片
        public static final int IMAGE = 1;
        // 视频
        public static final int VIDEO = 2;
        // 图片+视频
        public static final int IMAGE_AND_VIDEO = 3;
    }

    /**
     * FINISH is 0, so an int field that is never assigned reads as FINISH.
     */
    public static class SHOW_TYPE {
        //拍摄链调用
        public static final int CAPTURE = 1;
        //动态发表图片选择
        public static final int FINISH = 0;
        //选择/发动态图片选择
        public static final int SELECT_FILE = 2;

        //选择页面相机功能
        public static final int CAMERA = 3;
        //直接从feed页发图文
        public static final int FEED_TEXT = 4;
    }

    /**
     * A value of 1 equals Activity.RESULT_FIRST_USER, which keeps it apart from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static class RESULT_CODE{
        public static final int PHOTO_PREVIEW = 1;
    }
}
