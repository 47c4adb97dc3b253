/*
 * Routes presenter results to the at-member picker fragment by tag. A non-empty list whose first
 * element has the type expected for its tag goes to the matching display method. Anything else
 * falls through to showEmptyState: null, empty, a null first element, the wrong type or an unknown
 * tag. The "data_group1_members" tag carries one members-info object, while "group_member_search"
 * carries the whole list of search results.
 */
package com.bramevo.international.ui.group_v1.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.group_v1.model.Group1MembersInfoModel;
import com.bramevo.international.ui.group_v1.model.Group1MembersModel;

import java.util.List;

public final class SelectAtGroupMemberFragment_MVP implements MvpDispatcher {

    @Override
    public void dispatchDataToUI(MvpFragment t, String tag, List data) {
        SelectAtGroupMemberFragment fragment = (SelectAtGroupMemberFragment) t;
        // Only the first element is type-checked, and for search results the whole list is passed
        // on without checking the rest.
        if (data != null && data.size() > 0 && data.get(0) != null) {
            Object firstData = data.get(0);
            switch (tag) {
                case "data_group1_members":
                    if (Group1MembersInfoModel.class.isInstance(firstData)) {
                        fragment.showMemberList((Group1MembersInfoModel)firstData);
                        return;
                    }
                    break;
                case "group_member_search":
                    if (Group1MembersModel.class.isInstance(firstData)) {
                        fragment.showSearchMemberList(data);
                        return;
                    }
                    break;
            }
        }
        // Reached on every path that did not return above; for an unknown tag showEmptyState does
        // nothing.
        showEmptyState(fragment, tag);
    }

    public final void showEmptyState(SelectAtGroupMemberFragment fragment, String tag) {
        switch (tag) {
            case "data_group1_members":
                fragment.showNoMemberUi();
                break;
            case "group_member_search":
                fragment.showSearchNoMemberUi();
                break;
        }
    }
}
