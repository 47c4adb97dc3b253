package com.bramevo.international.ui.mine.contract;

import com.bramevo.international.ui.mine.model.AccBindStatus;

/** Linking a third-party account (Facebook, X, Google) to the logged-in one, and unlinking it. */
public interface AccountBindContract {

    interface View {
        void showLoadingDialog();

        void closeLoadingDialog();

        /** The outcome of a bind or unbind request. */
        void updateBindStatus(AccBindStatus status);
    }

    interface Presenter {
        /** tag: tag_facebook, tag_twitter or tag_google; mode: 0 a first link, 1 a link again. */
        void bindAccount(String tag, String accessToken, String userId, int mode, String accountName);

        void unBindAccount(String tag);
    }
}
