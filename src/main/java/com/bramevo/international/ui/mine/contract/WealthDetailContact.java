package com.bramevo.international.ui.mine.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;

/** The wealth detail page: the user's wealth level with its privileges, and the entrance effect switch. */
public interface WealthDetailContact {

    interface View {
        IRequestHost getRequestHost();

        /** The user's live info, or null when it could not be had. */
        void setWealthDetailViews(LivesUserInfoEntity userEntity);

        /** Whether the entrance effect switch was changed. */
        void setEffectToggleButton(boolean success);
    }

    interface Presenter {
        void getWealthDetailData();

        void toggleEntranceEffect(boolean toggled);
    }
}
