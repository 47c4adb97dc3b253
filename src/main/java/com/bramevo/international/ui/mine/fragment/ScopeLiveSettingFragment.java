/*
 * Shows four checkable live-notification rows and returns the choice to the screen that opened it.
 * Three rows are categories (hosts, friends, fan club) and the fourth switches all of them off.
 * State arrives as ints in the fragment arguments, is applied to the checkboxes in initData, is
 * edited through the checkbox listeners and row taps, and leaves under the same keys in the
 * activity result written by onBackPressed. The listeners keep close and the categories exclusive:
 * checking a category unchecks close, checking close unchecks every category, and once all
 * categories are off close is forced back on. Because initView runs before initData, the initial
 * values also pass through these rules.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.jaeger.library.StatusBarUtil;

/**
 * 直播通知
 */
public class ScopeLiveSettingFragment extends BaseFragment {

    /**
     * Request code handed to TerminalActivity in showFragmentResultComment; the caller matches the
     * returned result against this value.
     */
    public static final int RESULT_CODE_LIVE_SETTING = 602;
    /**
     * These four keys name both the incoming arguments and the outgoing result extras.
     */
    public static final String SETTING_STATUS_HOSTS = "setting_live_status_hosts";
    public static final String SETTING_STATUS_FRIENDS = "setting_live_status_friends";
    public static final String SETTING_STATUS_FAN_CLUB = "setting_live_status_club";
    public static final String SETTING_STATUS_CLOSE = "setting_live_status_close";

    @BindView(R.id.live_notify_hosts_cb)
    public CheckBox liveNotifyHostsCb;
    @BindView(R.id.live_notify_hosts)
    public LinearLayout liveNotifyHosts;
    @BindView(R.id.live_notify_friends_cb)
    public CheckBox liveNotifyFriendsCb;
    @BindView(R.id.live_notify_friends)
    public LinearLayout liveNotifyFriends;
    @BindView(R.id.live_notify_fan_cb)
    public CheckBox liveNotifyFanCb;
    @BindView(R.id.live_notify_fan_club)
    public LinearLayout liveNotifyFanClub;
    @BindView(R.id.live_notify_close_cb)
    public CheckBox liveNotifyCloseCb;
    @BindView(R.id.live_notify_close)
    public LinearLayout liveNotifyClose;

    public Context context;
    public Unbinder unbinder;
    public View rootView;

    public int hostsStatus = 0; // 0 接受 非0不接受
    public int friendsStatus = 0;
    public int fanClubStatus = 0;
    /**
     * Unlike the three category statuses, closeStatus uses 0 for unchecked and any non-zero value
     * for checked, as applyInitialStatus and onBackPressed show.
     */
    public int closeStatus = 0;

    /**
     * Lowered only while refreshCloseCheck calls setChecked(true), so the close listener takes its
     * refresh branch instead of unchecking the categories.
     */
    public boolean closeSyncEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getLifecycleActivity();
        // The view is inflated and bound once per fragment instance. Later calls reuse it, so
        // binding, title setup, listeners and initial data are never applied twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_notification_setting, null);
            // Tints the activity's status bar with the common bar colour; the last argument is the
            // overlay alpha, here 0.
            StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.common_bar_bg_color), 0);
            unbinder = ButterKnife.bind(this, rootView);
            initTitle();
            initView();
            initData();
        } else {
            // A reused root may still be attached to an earlier container, and Android will not
            // add a view that already has a parent, so the root is detached first.
            if (rootView.getParent() != null){
                ViewGroup parent = (ViewGroup)rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initTitle() {
        CommonTopTitleNoTrans mTitle = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        mTitle.setTitleColor(R.color.common_tittle_bg_color);
        mTitle.setCenterText(R.string.msg_notify_live_notify);
        mTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void initView() {
        liveNotifyHostsCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking a category can switch close on through refreshCloseCheck, but only
                // when it was the last category still checked.
                if (isChecked) {
                    liveNotifyCloseCb.setChecked(false);
                } else {
                    refreshCloseCheck();
                }
            }
        });
        liveNotifyFriendsCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    liveNotifyCloseCb.setChecked(false);
                } else {
                    refreshCloseCheck();
                }
            }
        });
        liveNotifyFanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    liveNotifyCloseCb.setChecked(false);
                } else {
                    refreshCloseCheck();
                }
            }
        });
        liveNotifyCloseCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When close is checked, the three categories are unchecked in turn, and each
                // uncheck runs refreshCloseCheck. After the third, close is already checked, so
                // nothing changes and the chain stops. When close is unchecked, refreshCloseCheck
                // re-checks it if every category is off, so close cannot be cleared unless a
                // category is on.
                if (closeSyncEnabled && isChecked) {
                    liveNotifyHostsCb.setChecked(false);
                    liveNotifyFriendsCb.setChecked(false);
                    liveNotifyFanCb.setChecked(false);
                } else {
                    refreshCloseCheck();
                }
            }
        });
    }

    public final void initData() {
        // Without arguments all four statuses stay 0, so the categories start checked and close
        // starts unchecked.
        if (getArguments() != null) {
            hostsStatus = getArguments().getInt(SETTING_STATUS_HOSTS, 0);
            friendsStatus = getArguments().getInt(SETTING_STATUS_FRIENDS, 0);
            fanClubStatus = getArguments().getInt(SETTING_STATUS_FAN_CLUB, 0);
            closeStatus = getArguments().getInt(SETTING_STATUS_CLOSE, 0);
        }
        // The listeners are already attached, so each setChecked below fires them. Example: with
        // hosts, friends and fan club at 0 and close at 1, the categories are checked first, then
        // checking close unchecks all three, so close wins.
        applyInitialStatus();
    }

    public final void applyInitialStatus() {
        if (hostsStatus == 0) {
            liveNotifyHostsCb.setChecked(true);
        } else {
            liveNotifyHostsCb.setChecked(false);
        }

        if (friendsStatus == 0) {
            liveNotifyFriendsCb.setChecked(true);
        } else {
            liveNotifyFriendsCb.setChecked(false);
        }

        if (fanClubStatus == 0) {
            liveNotifyFanCb.setChecked(true);
        } else {
            liveNotifyFanCb.setChecked(false);
        }

        // Close is set last. If all three categories ended unchecked, refreshCloseCheck has
        // already checked it, and setting it to false is undone by its own listener.
        if (closeStatus == 0) {
            liveNotifyCloseCb.setChecked(false);
        } else {
            liveNotifyCloseCb.setChecked(true);
        }
    }


    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // A category is written as 0 when checked and 1 when unchecked, matching the incoming
        // convention; close is inverted and written as 1 when checked.
        bundle.putInt(SETTING_STATUS_HOSTS, liveNotifyHostsCb.isChecked() ? 0 : 1);
        bundle.putInt(SETTING_STATUS_FRIENDS, liveNotifyFriendsCb.isChecked() ? 0 : 1);
        bundle.putInt(SETTING_STATUS_FAN_CLUB, liveNotifyFanCb.isChecked() ? 0 : 1);
        bundle.putInt(SETTING_STATUS_CLOSE, liveNotifyCloseCb.isChecked() ? 1 : 0);

        intent.putExtras(bundle);
        // The bundle is returned under RESULT_OK, and the host activity is finished before the
        // base class handles the back press.
        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
        getLifecycleActivity().finish();
        return super.onBackPressed();
    }

    public static void showFragmentResultComment(BaseFragment fragment, Bundle bundle) {
        // The caller supplies the bundle and the request code RESULT_CODE_LIVE_SETTING (602),
        // against which it later matches the result.
        TerminalActivity.showFragmentForResult(fragment, ScopeLiveSettingFragment.class, bundle, RESULT_CODE_LIVE_SETTING);
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreateView never ran; the check avoids calling unbind on it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.live_notify_hosts, R.id.live_notify_friends, R.id.live_notify_fan_club, R.id.live_notify_close})
    public void onViewClicked(View view) {
        // Tapping a row toggles its checkbox and fires the same listener as tapping the box, so
        // the exclusivity rules apply either way.
        switch (view.getId()) {
            case R.id.live_notify_hosts:
                liveNotifyHostsCb.setChecked(!liveNotifyHostsCb.isChecked());
                break;
            case R.id.live_notify_friends:
                liveNotifyFriendsCb.setChecked(!liveNotifyFriendsCb.isChecked());
                break;
            case R.id.live_notify_fan_club:
                liveNotifyFanCb.setChecked(!liveNotifyFanCb.isChecked());
                break;
            case R.id.live_notify_close:
                liveNotifyCloseCb.setChecked(!liveNotifyCloseCb.isChecked());
                break;
        }
    }

    public final void refreshCloseCheck() {
        // Close is forced on only when all three categories are off.
        if (!liveNotifyHostsCb.isChecked()
                && !liveNotifyFriendsCb.isChecked()
                && !liveNotifyFanCb.isChecked()) {
            closeSyncEnabled = false;
            liveNotifyCloseCb.setChecked(true);
            closeSyncEnabled = true;
        }
    }
}
