package com.bramevo.international.ui.group.fragment;

import android.content.Context;
import android.os.Bundle;

import com.bramevo.android.core.ui.TerminalActivity;

/**
 * The page that creates a group once its type is chosen (GroupTypeSelectFragment): the group
 * creation page of group_v1, opened with the chosen type and the check's groups_join_direct.
 */
public class GroupCreateFragment extends com.bramevo.international.ui.group_v1.fragment.GroupCreateFragment {

    public static void show(Context context, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putInt(GROUP_TYPE, args.getInt(GroupTypeSelectFragment.GROUP_TYPE2, 1));
        bundle.putString(GroupTypeSelectFragment.GROUP_JOIN_DIRECT, args.getString(GroupTypeSelectFragment.GROUP_JOIN_DIRECT));
        TerminalActivity.showFragment(context, com.bramevo.international.ui.group_v1.fragment.GroupCreateFragment.class, bundle);
    }
}
