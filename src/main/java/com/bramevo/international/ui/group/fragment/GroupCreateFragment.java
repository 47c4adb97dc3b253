package com.bramevo.international.ui.group.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * The page that creates a group once its type is chosen (GroupTypeSelectFragment): the group
 * creation page of group_v1, opened with the chosen type.
 */
public class GroupCreateFragment extends com.bramevo.international.ui.group_v1.fragment.GroupCreateFragment {

    public static void show(Context context, Bundle args) {
        show(context, args.getInt(GroupTypeSelectFragment.GROUP_TYPE2, 1));
    }
}
