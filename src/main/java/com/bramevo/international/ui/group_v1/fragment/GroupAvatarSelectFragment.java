/*
 * Shows the offered group pictures in a four-column grid and returns the pick to the page that
 * opened it through the activity result. show copies the list into the arguments, and onCreate
 * reads it into avatars. The adapter binds that same list, and choose changes the flags in it
 * before sending a copy back. The member strip's item layout is reused, and its leader mark shows
 * on the current picture.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.Group1AvatarModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a new group's picture from those offered: a tap marks it the current one (is_current 1)
 * and returns the whole list as "group_avatars".
 */
public class GroupAvatarSelectFragment extends BaseFragment {
    private static final String ARG_AVATARS = "group_avatars";

    private final List<Group1AvatarModel> avatars = new ArrayList<>();

    public static void show(Fragment fragment, List<Group1AvatarModel> avatars, int requestCode) {
        Bundle args = new Bundle();
        // The list is copied into an ArrayList so the bundle gets a Serializable list; the key is
        // the same one the result uses.
        args.putSerializable(ARG_AVATARS, new ArrayList<>(avatars));
        TerminalActivity.showFragmentForResult(fragment, GroupAvatarSelectFragment.class, args, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument, the grid is simply empty.
        if (getArguments() != null && getArguments().getSerializable(ARG_AVATARS) != null) {
            avatars.addAll((List<Group1AvatarModel>) getArguments().getSerializable(ARG_AVATARS));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        BaseQuickAdapter<Group1AvatarModel, BaseViewHolder> adapter =
                new BaseQuickAdapter<Group1AvatarModel, BaseViewHolder>(R.layout.item_group1_member, avatars) {
                    @Override
                    protected void convert(BaseViewHolder helper, Group1AvatarModel item) {
                        ImageLoader.url(getFragmentActive(), item.avatar).circle()
                                .placeholder(R.drawable.icon_msg_group_avatar_default)
                                .into((ImageView) helper.getView(R.id.iv_avatar));
                        // setGone shows the mark when its flag is true, so only the picture with
                        // is_current 1 carries it; the online dot is always hidden.
                        helper.setGone(R.id.iv_group_leader, item.is_current == 1);
                        helper.setGone(R.id.iv_online, false);
                    }
                };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> choose(position));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private void choose(int position) {
        // Exactly one entry ends up current: picking position 2 of 4 leaves the flags 0, 0, 1, 0.
        for (int i = 0; i < avatars.size(); i++) {
            avatars.get(i).is_current = i == position ? 1 : 0;
        }
        Activity activity = getActivity();
        // With no activity, the flags are still changed but nothing is returned.
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra(ARG_AVATARS, new ArrayList<>(avatars));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
