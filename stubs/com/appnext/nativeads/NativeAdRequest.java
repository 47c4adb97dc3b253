// Stands in for the Appnext ad SDK's native ad request settings.
package com.appnext.nativeads;

/**
 * fromInt maps 2 to LONG or HIGH and any other value to SHORT or LOW; CachingPolicy takes 0 to 3
 * by position (2 gives VIDEO_ONLY), any other value ALL; creative type starts as ALL.
 */
public class NativeAdRequest {
    public enum VideoLength {
        SHORT, LONG;

        public static VideoLength fromInt(int value) {
            return value == 2 ? LONG : SHORT;
        }
    }

    public enum VideoQuality {
        LOW, HIGH;

        public static VideoQuality fromInt(int value) {
            return value == 2 ? HIGH : LOW;
        }
    }

    public enum CachingPolicy {
        NOTHING, STATIC_ONLY, VIDEO_ONLY, ALL;

        public static CachingPolicy fromInt(int value) {
            return value >= 0 && value < values().length ? values()[value] : ALL;
        }
    }

    public enum CreativeType {
        ALL, STATIC_ONLY, VIDEO_ONLY
    }

    private String categories;
    private String postback;
    private int minVideoLength;
    private int maxVideoLength;
    private VideoLength videoLength;
    private VideoQuality videoQuality;
    private CachingPolicy cachingPolicy;
    private CreativeType creativeType = CreativeType.ALL;

    public NativeAdRequest setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public NativeAdRequest setPostback(String postback) {
        this.postback = postback;
        return this;
    }

    public NativeAdRequest setMinVideoLength(int length) {
        minVideoLength = length;
        return this;
    }

    public NativeAdRequest setMaxVideoLength(int length) {
        maxVideoLength = length;
        return this;
    }

    public NativeAdRequest setVideoLength(VideoLength videoLength) {
        this.videoLength = videoLength;
        return this;
    }

    public NativeAdRequest setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public NativeAdRequest setCachingPolicy(CachingPolicy cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }

    public NativeAdRequest setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }
}
