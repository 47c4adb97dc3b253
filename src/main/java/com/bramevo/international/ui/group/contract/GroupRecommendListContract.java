package com.bramevo.international.ui.group.contract;

import com.bramevo.international.ui.group.model.GroupRecommendBean;

/** The recommended groups list and its presenter. */
public interface GroupRecommendListContract {

    interface View {
        void showLoadingDialog();

        void closeLoadingDialog();

        void closeRequestDialog();

        /** The join went through: open the group's chat. */
        void gotoGroupChat();

        /** A list row's join button. */
        void requestJoinGroup(GroupRecommendBean bean);
    }

    interface Presenter {
        void start();

        void getGroupRecommendList();

        void requestJoinGroup(String groupId, String welcome);

        /** Loads the page that the view's page counter names. */
        void toLogic();
    }
}
