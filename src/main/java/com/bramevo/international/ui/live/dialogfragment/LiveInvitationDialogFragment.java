/*
 * Hosts two picker pages in a ViewPager and gathers their choices. showDialog copies the
 * preselected list into the arguments and keeps the listener in a field; onCreateView gives both
 * pages that list and the MAX_CHOOSE limit. The picks are read from FamilyShareFriendAdapter's
 * static sChosenItems, which Invite empties after copying and onDestroy empties again along with
 * LiveInvitationAdapter's choosedItems, so a new dialog does not inherit old choices.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveFamilyShareMainBinding;
import com.bramevo.international.ui.family.adapter.FamilyShareFriendAdapter;
import com.bramevo.international.ui.family.fragment.FamilyShareFriendsFragment;
import com.bramevo.international.ui.family.fragment.FamilySharePrivateChatFragment;
import com.bramevo.international.ui.live.adapter.LiveInvitationAdapter;
import com.bramevo.international.ui.live.listener.OnChoosedFriedsItemListener;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the people a live is shared with: recent chats and friends (the family invite pages), up
 * to MAX_CHOOSE; Invite hands the picks to the listener, an empty pick closes without a call.
 */
public class LiveInvitationDialogFragment extends BaseDialogFragment {

    /**
     * The same limit of 8 is given to both pages.
     */
    public static final int MAX_CHOOSE = 8;

    /**
     * Not kept in the arguments, so an instance the system rebuilds has no listener and Invite
     * then only closes.
     */
    public OnChoosedFriedsItemListener listener;
    public FamilySharePrivateChatFragment privateChatFragment;
    public FamilyShareFriendsFragment friendsFragment;

    public static LiveInvitationDialogFragment showDialog(FragmentManager manager, List<LiveInvitationRankEntity> selected, int liveType,
                                                          OnChoosedFriedsItemListener listener) {
        return showDialog(manager, selected, liveType, false, listener);
    }

    /** fromLive: opened from the running live (the host shares it), not before it starts. */
    public static LiveInvitationDialogFragment showDialog(FragmentManager manager, List<LiveInvitationRankEntity> selected, int liveType,
                                                          boolean fromLive, OnChoosedFriedsItemListener listener) {
        LiveInvitationDialogFragment dialog = new LiveInvitationDialogFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList, which is Serializable; a null list is stored as null.
        args.putSerializable("selected", selected == null ? null : new ArrayList<>(selected));
        args.putInt("live_type", liveType);
        args.putBoolean("from_live", fromLive);
        dialog.setArguments(args);
        dialog.listener = listener;
        dialog.show(manager, "LiveInvitationDialogFragment");
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLiveFamilyShareMainBinding binding = FragmentLiveFamilyShareMainBinding.inflate(inflater, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Unchecked cast; the same list object goes to both pages.
        List<LiveInvitationRankEntity> selected = (List<LiveInvitationRankEntity>) args.getSerializable("selected");
        privateChatFragment = new FamilySharePrivateChatFragment();
        privateChatFragment.setSelectedData(selected);
        privateChatFragment.setMaxChoose(MAX_CHOOSE);
        friendsFragment = new FamilyShareFriendsFragment();
        friendsFragment.setSelectedData(selected);
        // Only the friends page gets the live type.
        friendsFragment.setLIveType(args.getInt("live_type"));
        friendsFragment.setMaxChoose(MAX_CHOOSE);
        int[] titles = {R.string.live_invitation_chats, R.string.live_doodle_share_friends};
        // The child fragment manager ties both pages to this dialog's lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the two fragments made above: position 0 pairs with the chats title, 1
                // with the friends title.
                return position == 0 ? privateChatFragment : friendsFragment;
            }

            @Override
            public int getCount() {
                // The count follows the titles array, so there are two pages.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        binding.tabView.setViewPager(binding.viewPager);
        // The title's left button closes without reporting any pick.
        binding.title.setLeftClickListener(v -> dismissAllowingStateLoss());
        binding.tvInviteUser.setOnClickListener(v -> {
            // The picks are copied before the static list is cleared, so the listener still
            // receives them after the clear.
            List<LiveInvitationRankEntity> chosen = new ArrayList<>(FamilyShareFriendAdapter.sChosenItems);
            FamilyShareFriendAdapter.sChosenItems.clear();
            // A null listener also skips the call.
            if (!chosen.isEmpty() && listener != null) {
                listener.onChoosedFriedsItemListener(chosen);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both static selection lists, also when the dialog closes without Invite.
        LiveInvitationAdapter.choosedItems.clear();
        FamilyShareFriendAdapter.sChosenItems.clear();
    }
}
