package com.bramevo.international.ui.mine.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.mine.model.ReplyConfigModel;

/** The automatic thank-you reply to gifts: its switch, text and video, read and saved. */
public interface GiftGivingReplyContract {

    interface View {
        /** The saved setting, shown for editing. */
        void onFreshData(ReplyConfigModel model);

        /** The setting is saved. */
        void onFreshResultData(ReplyConfigModel model);

        /** 1 when the reply is on. */
        int getEnable();

        String getText();

        /** The reply video: a local path until it is uploaded, then its address. */
        String getVideoUrl();

        /** The video's cover picture. */
        String getPreUrl();

        int getVideoWidth();

        int getVideoHeight();

        long getVideoTime();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showUpLoadingDialog();

        void dismissUpLoadingDialog();

        void updateUpLoadingProgress(int precent);

        IRequestHost getRequestHost();
    }

    interface Presenter {
        void getReplySetting();

        void setReplySetting();
    }
}
