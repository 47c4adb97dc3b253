/*
 * Builds the mediation extras bundle that MintegralAdapterUtils reads back: a mute flag stored as
 * the int 1 or 0, and a close-button flag stored as a boolean, under the keys declared in Keys.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral;

import android.os.Bundle;

public class MintegralExtras {

    public static class Keys {
        public static final String KEY_MUTE_AUDIO = "mintegral_mute_audio";
        public static final String KEY_SHOW_CLOSE_BUTTON = "mintegral_show_close_btn";
    }

    public static class Builder {

        /**
         * Each Builder owns one Bundle. build hands out that same instance, so setter calls made
         * after build still change the returned bundle.
         */
        private final Bundle bundle = new Bundle();

        /**
         * 设置是否静音
         *
         * @param isMuteAudio true静音，false：不静音
         * @return Builder
         * @deprecated 如果穿山甲ADN侧和Mintegral侧同时进行了静音设置，以穿山甲ADN侧为准。
         */
        @Deprecated
        public Builder setMuteAudio(boolean isMuteAudio) {
            // Stored as an int rather than a boolean so that getMuteAudioStatus can read it with
            // getInt beside the -1 "unset" value.
            bundle.putInt(Keys.KEY_MUTE_AUDIO, isMuteAudio ? 1 : 0);
            return this;
        }

        public Builder setShowCloseBtn(boolean isShow) {
            bundle.putBoolean(Keys.KEY_SHOW_CLOSE_BUTTON, isShow);
            return this;
        }

        public Bundle build() {
            return bundle;
        }
    }

}
