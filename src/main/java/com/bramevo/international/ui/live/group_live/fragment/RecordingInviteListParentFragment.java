/*
 * Gives the host a bottom dialog of user lists for the group live, chosen by mode. show stores the
 * mode. onCreateView rebuilds the pages and titles lists from it, and hands them to a
 * FragmentPagerAdapter and the tab layout, so both read the same lists. In invite mode the list
 * pages report the picked user over LiveEventBus; it is stored in selectedUser, which also enables
 * the invite button. A tap on that button sends the invitation with the group live's session id,
 * shows a toast and closes the dialog once the response arrives.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's guest lists of the group live. Mode 0: the viewers who applied for a seat. Mode 1:
 * this live's and recent gift senders and the invite history; the invite button invites the user
 * picked in the sender lists.
 */
public class RecordingInviteListParentFragment extends BaseDialogFragment {
    /**
     * Only MODE_INVITE is tested; any other mode value falls into the apply branch and gets the
     * single apply page.
     */
    public static final int MODE_APPLY = 0;
    public static final int MODE_INVITE = 1;

    @BindView(R.id.fr_root)
    public View rootView;
    @BindView(R.id.vp_list)
    public ViewPager vp_list;
    @BindView(R.id.tb_top)
    public PageSlidingTabLayout tb_top;
    @BindView(R.id.btn_invite)
    public View btn_invite;

    public View contentView;
    public Unbinder unbinder;
    /**
     * Set by show before the dialog is displayed, not restored from arguments.
     */
    public int mode;
    /**
     * The last user reported by the list pages; null keeps the invite button disabled and makes a
     * tap do nothing.
     */
    public GroupLiveUserModel selectedUser;
    /**
     * pages and titles stay index-aligned because addPage appends to both, so tab i is titled
     * titles.get(i) and shows pages.get(i).
     */
    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public static RecordingInviteListParentFragment show(FragmentManager fm, int mode) {
        RecordingInviteListParentFragment dlg = new RecordingInviteListParentFragment();
        dlg.mode = mode;
        dlg.show(fm, "");
        return dlg;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full height, unlike a content-sized sheet, so the list layout fills the screen.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_live_group_list_layout, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // Cleared because onCreateView can run again for the same instance; otherwise a second run
        // in invite mode would add three more pages, giving six.
        pages.clear();
        titles.clear();
        if (mode == MODE_INVITE) {
            addPage(RecordingInviteListFragment.TYPE_THIS_TIME_LIST, R.string.live_party_list_this_live);
            addPage(RecordingInviteListFragment.TYPE_RECENT_LIST, R.string.live_party_list_recent);
            addPage(RecordingInviteListFragment.TYPE_INVITE_LIST, R.string.bd_live_party_invite_history_guest);
            btn_invite.setVisibility(View.VISIBLE);
            // Disabled until a user has been picked in one of the lists.
            btn_invite.setEnabled(false);
            // Observing with this as the lifecycle owner stops delivery when the fragment is
            // destroyed; a null user sent on this key disables the button again.
            LiveEventBus.get("KEY_EVENT_LIVE_GROUP_INVITE_THIS_LIVE_USER", GroupLiveUserModel.class)
                    .observe(this, user -> {
                        selectedUser = user;
                        btn_invite.setEnabled(user != null);
                    });
        } else {
            addPage(RecordingInviteListFragment.TYPE_APPLY_LIST, R.string.bd_live_party_apply_button);
            btn_invite.setVisibility(View.GONE);
        }
        // The child fragment manager is used because the pages are nested inside this dialog;
        // getItem hands back the instances already built by addPage.
        vp_list.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        // The tabs take their titles from titles in the same order as the pages.
        tb_top.setViewPager(vp_list, titles);
        return contentView;
    }

    /**
     * type chooses which list the page loads; the title resource is resolved to text at once.
     */
    private void addPage(int type, int title) {
        pages.add(new RecordingInviteListFragment(type));
        titles.add(getString(title));
    }

    @OnClick(R.id.btn_invite)
    public void onViewClick(View view) {
        // Nothing is sent after a fast repeat tap, with no user picked, or when the manager
        // reports that no group live is running.
        if (ClickUtils.isFastDoubleClick() || selectedUser == null
                || !RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            return;
        }
        // The session id comes from the manager's mContext and is turned into a String by
        // appending it to "".
        LiveHttpUtils.groupLiveInviteUser(RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "",
                selectedUser.uid, new BluedUIHttpResponse<BluedEntity<Object, Object>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<Object, Object> entity) {
                        ToastManager.showToast(R.string.bd_live_party_toast_invite_successful);
                        // The dialog closes only from onUIUpdate, so it stays open until that
                        // callback runs.
                        dismiss();
                    }
                });
    }

    @Override
    public void dismiss() {
        // Dismissing from this network callback may come after the state was saved, which the
        // state-loss variant tolerates.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
