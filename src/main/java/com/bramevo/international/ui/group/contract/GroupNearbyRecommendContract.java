package com.bramevo.international.ui.group.contract;

import com.bramevo.international.ui.group.model.GroupNearbyBean;

/** The nearby groups page (the find tab) and its presenter. */
public interface GroupNearbyRecommendContract {

    interface View {
        void showLoadingDialog();

        void closeLoadingDialog();

        /** The join went through: open the group's chat. */
        void gotoGroupChat();

        /** A list row's join button. */
        void requestJoinGroup(GroupNearbyBean groupBean);
    }

    interface Presenter {
        void start();

        void getGroupListNearbyRecommend();

        void requestJoinGroup(String groupId, String welcome);

        /** Loads the page that the view's page counter names. */
        void toLogic();
    }
}
